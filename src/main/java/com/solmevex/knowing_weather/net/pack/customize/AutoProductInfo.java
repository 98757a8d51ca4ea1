/*
 * Holds one row of a product query result as strings. PackCustomizeProductQueryDown fills the
 * fields, reading tep from the response key "tem".
 */
package com.solmevex.knowing_weather.net.pack.customize;

public class AutoProductInfo {

	/**
	 * 气温
	 */
	public String tep = "";
	/**
	 * 风向
	 */
	public String wind_dir = "";
	/**
	 * 风速
	 */
	public String wind_speed = "";
	/**
	 * 风级
	 */
	public String wind_lev = "";
	/**
	 * 雨量
	 */
	public String rainfall = "";
	/**
	 * 日期
	 */
	public String upt = "";

}
