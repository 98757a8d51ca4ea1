package com.solmevex.knowing_weather.net.pack.indstury;

public class IndsturyInfo {
	public String channel_icon;	//行业气象专业图标地址
	public String channel_id;	//行业气象专业id
	public String channel_name; //行业气象名称
	public String org_id;		//机构id
	public String org_name;     //机构名称
	public String link_url;		//链接地址
	/**
	 * This is kept as the raw string "1" or "0", so compare it as text.
	 */
	public String is_url;		//是否有链接 1有链接 0没有链接
	public String channel_icon_v4;	//v4图标地址
	public String channel_bg_v4;	//v4背景图片地址
}
