/*
 * One month and its count from the monthly element statistics response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

public class ElementQueryMonth {
	public String month = "";
	public String num = "";
}
