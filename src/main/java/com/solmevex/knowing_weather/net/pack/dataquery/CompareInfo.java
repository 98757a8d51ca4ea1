/*
 * One year and type of comparison data, with its monthly values kept in sub_list.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import java.util.ArrayList;
import java.util.List;

public class CompareInfo {
	public String year = "";
	public String type = "";
	public List<CompareMonthInfo> sub_list = new ArrayList<CompareMonthInfo>();
}
