/*
 * One automatic station's wind reading, with all fields as strings. PackWindInfoDown.fillData
 * fills it from JSON keys of the same names.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

/**
 * 自动站风信息的单个实体
 */
public class WindInfo {

	public String station = "";
	public String time = "";
	public String log = "";
	public String lat = "";
	public String power = "";
	public String speed = "";
	public String position = "";
}
