/*
 * One year and its count from the yearly element statistics response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

public class ElementQueryYear {
	public String year = "";
	public String num = "";
}
