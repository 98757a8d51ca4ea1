package com.solmevex.knowing_weather.net.pack.disaster;

/**
 * 防御体详细信息（事件子列表）
 *
 */
public class DisasterGsspSubListInfo {
	/**
	 * 造成损失
	 */
	public String losses;
	/**
	 * 事件发现时间
	 */
	public String noun_date;
	/**
	 * 事件描述
	 */
	public String noun_desc;
	/**
	 * 发现人
	 */
	public String noun_per;
}
