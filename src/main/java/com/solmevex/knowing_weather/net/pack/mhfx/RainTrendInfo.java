/*
 * One time point in a rain series; value defaults to NaN until it is parsed.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

public class RainTrendInfo {

	public String time;
	public float value = Float.NaN;

}
