/*
 * One element item with its id, name and sub-items, filled by PackDataQueryItemConfigDown.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import java.util.ArrayList;
import java.util.List;

public class ItemConfig {
	public String item_id = "";
	public String name = "";
	public List<SubItemConfig> sub_list = new ArrayList<SubItemConfig>();
}
