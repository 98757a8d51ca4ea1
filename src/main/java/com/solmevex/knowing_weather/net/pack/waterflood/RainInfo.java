/*
 * One rainfall reading: a time and a rain amount, both strings that start empty.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

public class RainInfo {
	public String time = "";
	public String rain = "";// 降水量
}
