/*
 * Serializable village entry that PackXdVillageDown fills from name, lat and lon.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdVillageInfo implements Serializable {
	public String name = "";
	public String lon = "";
	public String lat = "";

}
