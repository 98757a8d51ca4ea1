/*
 * Station colour, coordinates and id as strings whose defaults are the field names themselves, not
 * empty strings.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

public class WaterInfo {
	
	public String color = "color";
	public String log = "log";
	public String lat = "lat";
	public String station_id = "station_id";

}
