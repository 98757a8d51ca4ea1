package com.solmevex.knowing_weather.net.pack.disaster;

/**
 * 防御体详细信息（高速公路收费站 ）
 *
 */
public class DisasterGsspOtherListInfo {
	/**
	 * 键名
	 */
	public String key_name;
	/**
	 * 键值
	 */
	public String key_val;
}
