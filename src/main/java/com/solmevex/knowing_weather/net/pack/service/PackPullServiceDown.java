/*
 * Serializable response for one topic, holding the four strings read from the reply to
 * PackPullServiceUp.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 气象服务-下拉刷新专题
 * 
 * 
 */
public class PackPullServiceDown extends BasePackDown implements Serializable {
	public String html_url;
	public String title;
	public String style;
	public String create_time;

	@Override
	public void fillData(JSONObject json) {
		html_url = json.optString("html_url");
		title = json.optString("title");
		style = json.optString("style");
		create_time = json.optString("create_time");
	}

}
