/*
 * Holds one info-list entry as strings; l_type "1" or "2" marks a map corner.
 */
package com.solmevex.knowing_weather.net.pack.rain;

public class FycxFbtBean {

	public String l_type = "";

	public String lon = "";
	public String lat = "";
	public String sta_name = "";
	public String val = "";
	public String stationid = "";
	public String fx = "";
}
