package com.solmevex.knowing_weather.net.pack.warn;

/**
 * @see 预警颜色
 * 
 */
public class WarnMessageInfo {

	/**
	 * 风险等级
	 */
	public String type = "";
	/**
	 * 风险等级
	 */
	public String blue = "";
	/**
	 * 风险等级
	 */
	public String yellow = "";
	/**
	 * 风险等级
	 */
	public String orange = "";
	/**
	 * 风险等级
	 */
	public String red = "";
	
	/**
	 * All five fields start as empty strings rather than null.
	 */
	public WarnMessageInfo() {
		super();
	}

	
}
