/*
 * One station reading; lon and lat default to NaN when no coordinate is parsed.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

public class ConditionInfo {

	public String stationid;

	public String stationname;

	public double lon = Double.NaN;

	public double lat = Double.NaN;

	public String value;
}
