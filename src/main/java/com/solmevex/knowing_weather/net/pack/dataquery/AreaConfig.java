/*
 * One area entry with its id, area id, name and list of sub-areas, filled by
 * PackDataQueryAreaConfigDown.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.service.SubAreaConfig;

import java.util.ArrayList;
import java.util.List;

public class AreaConfig {
	public String id = "";
	public String area_id = "";
	public String name = "";
	public List<SubAreaConfig> sub_list = new ArrayList<SubAreaConfig>();
}
