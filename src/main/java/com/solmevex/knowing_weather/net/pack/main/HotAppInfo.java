package com.solmevex.knowing_weather.net.pack.main;

/**
 * Plain holder; every field defaults to an empty string.
 */
public class HotAppInfo {
	// name	String	应用名称
	// ico	String	图标
	// url	String	下载路径
	// package_name	String	包名
	public String name = "";

	public String ico = "";

	public String url = "";

	public String package_name = "";

}
