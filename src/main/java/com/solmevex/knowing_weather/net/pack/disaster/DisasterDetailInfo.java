package com.solmevex.knowing_weather.net.pack.disaster;

/**
 * 防御体详细信息（医院、学校、指挥部等地）
 *
 */
public class DisasterDetailInfo {
	/**
	 * 单位名称
	 */
	public String name;
	/**
	 * 地址名称
	 */
	public String address;
	/**
	 * 单位类型
	 */
	public String type;
	/**
	 * 图标名称
	 */
	public String icon_type;
	/**
	 * 城市名称
	 */
	public String city;
	/**
	 * 图标名称
	 */
	public String icon_address;
	/**
	 * 电话
	 */
	public String phone;
}
