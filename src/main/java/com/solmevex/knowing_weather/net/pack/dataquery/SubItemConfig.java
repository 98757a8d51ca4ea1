/*
 * One sub-item of an ItemConfig, with its id, name and is_check value.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

public class SubItemConfig {
	public String s_item_id = "";
	public String s_name = "";
	public String is_check = "";
}
