package com.solmevex.knowing_weather.net.pack.lightning;

/**
 * One nearby warning built by PackNearWarnDown. number and area default to empty; the other fields
 * stay null until filled.
 */
public class NearWarnInfo {

	/**
	 * 红色告警
	 */
	public static final String COLOR_RED = "R";
	/**
	 * 黄色告警
	 */
	public static final String COLOR_YELLOW = "Y";
	/**
	 * 橙色告警
	 */
	public static final String COLOR_ORANGE = "G";

	/** 数量 */
	public String number = "";
	/** 区域 */
	public String area = "";
	/** 可能性 */
	public String probability;
	/** 频次 */
	public String frequency;
	/** 颜色 */
	public String color;
	/** 纬度 */
	public Double latitude;
	/** 经度 */
	public Double longitude;

}
