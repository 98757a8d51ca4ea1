package com.solmevex.knowing_weather.net.pack.feedback;

/**
 * 意见反馈大纲
 *
 */
public class SuggestListInfo {
	/**发布者名称*/
	public String nick_name="";
	/**建议日期*/
	public String create_time="";
	/**建议包含物*/
	public String msg="";
}
