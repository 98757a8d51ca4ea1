/*
 * Holds one row of the surface temperature comparison reply, with every value kept as a string.
 * PackObservationCompTableDown fills it and appends a highest or lowest label to show_time.
 */
package com.solmevex.knowing_weather.net.pack.observa;

public class ItemObservationCompTable {

	public String show_time;// 显示时间

	public String soil_tem;// 土壤温度

	public String soil_time;// 土壤时间

	public String cement_tem;// 水泥温度

	public String cement_time;

	public String brick_tem;// 砖温度

	public String brick_time;

	public String asphalt_tem;// 柏油温度

	public String asphalt_time;

	public String sandgravel_tem;// 砂石温度

	public String sandgravel_time;

	public String tem;// 温度

	public String time;// 时间
}
