/*
 * Holds one county name and its id from the county list response.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

public class CountListInfo {

	public String county;
	
	public String countyid;
}
