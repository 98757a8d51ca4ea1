/*
 * A typhoon warning entry whose getIcon, required by WarnIconImpl, returns the ico field so shared
 * icon code can read it.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.model.impl.WarnIconImpl;

/**
 * 台风-统计数据 台风-台风预警列表详细
 *
 */
public class DisasterYjxxInfo implements WarnIconImpl {
	/**
	 * id
	 */
	public String id = "";
	/**
	 * 预警图标
	 */
	public String ico = "";
	/**
	 * 设置
	 */
	public String put_str = "";
	/**
	 * 类型
	 */
	public String type = "";

	@Override
	public String getIcon() {
		return ico;
	}
}
