/*
 * Plain record for one listed topic, filled by PackQxfwMyproMoreDown from each JSON entry.
 */
package com.solmevex.knowing_weather.net.pack.service;

public class DesServer {// 1.专题简述

	public String type;

	public String title;
	public String id;
	public String style;
	public String html_url;
	public String create_time;
}
