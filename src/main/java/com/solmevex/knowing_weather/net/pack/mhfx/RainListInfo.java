/*
 * One station row from the rain list, with its value and hourly fields all kept as strings.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

public class RainListInfo {

	public String stationid;
	public String value;
	public String stationname;
	public String hour_1;
	public String hour_3;
	public String hour_6;
	public String hour_12;
	public String hour_24;

}
