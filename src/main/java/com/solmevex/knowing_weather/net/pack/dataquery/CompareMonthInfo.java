/*
 * One month and its value inside a CompareInfo's sub_list, both kept as strings.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

public class CompareMonthInfo {
	public String month = "";
	public String val = "";
}
