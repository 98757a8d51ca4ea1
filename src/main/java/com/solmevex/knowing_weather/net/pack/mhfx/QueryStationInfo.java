/*
 * Station id and coordinates, all kept as the raw strings from the response.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

public class QueryStationInfo {

	public String stationid;
	public String lon;
	public String lat;
}
