package com.solmevex.knowing_weather.net.pack.dataquery;

/**
 * 用于气象要素查询子菜单显示
 *
 */
public class WeatherValue {
	/**
	 * 气象要素描述
	 */
	public String desc = "";
	/**
	 * 第一个值
	 */
	public String value_1 = "";
	/**
	 * 第二个值
	 */
	public String value_2 = "";

	public WeatherValue() {

	}

	/**
	 * @param desc气象要素描述
	 * @param value_1第一个值
	 * @param value_2第二个值
	 */
	public WeatherValue(String desc, String value_1, String value_2) {
		// Arguments are stored as given, so a null argument replaces the empty-string default.
		this.desc = desc;
		this.value_1 = value_1;
		this.value_2 = value_2;
	}
}
