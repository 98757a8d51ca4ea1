/*
 * Holds one alarm entry, with a title, a short content text and a time, all defaulting to empty
 * strings. It is Serializable and exposes the title and time through TitleTimeImpl. The content is
 * not exposed through that interface.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.model.impl.TitleTimeImpl;

import java.io.Serializable;

public class AutoAlarmInfo implements TitleTimeImpl, Serializable {

	/**
	 * 标题
	 */
	public String title = "";
	/**
	 * 简述内容
	 */
	public String content = "";
	/**
	 * 时间
	 */
	public String time = "";
	@Override
	public String getTitle() {
		return title;
	}
	@Override
	public String getTime() {
		return time;
	}

}
