package com.solmevex.knowing_weather.net.pack.locationwarning;

/**
 * 预警消息类型信息
 */
public class WarningTypeInfo {

	/** id */
	public String id = "";
	/** 名字 */
	public String name = "";

}
