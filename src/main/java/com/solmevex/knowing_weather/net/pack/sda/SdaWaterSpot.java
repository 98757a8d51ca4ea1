/*
 * Serializable record of one point's position and wind values, all strings, as filled by
 * PackSdaSpotDown.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import java.io.Serializable;

public class SdaWaterSpot implements Serializable {

	public String lon;
	public String lat;
	public String windspeed;
	public String winddir;
}
