/*
 * Serializable grid item for one warning in the warning center; it implements WarnIconImpl so
 * icon-based code can read its ico through getIcon.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.model.impl.WarnIconImpl;

import java.io.Serializable;

/**
 * 预警中心 预警信息信息
 *
 */
public class WarnCenterYJXXGridBean implements Serializable, WarnIconImpl {
	/**
	 * 预警id
	 */
	public String id = "";
	/**
	 * 预警图标
	 */
	public String ico = "";
	/**
	 * 预警等级
	 */
	public String level = "";
	/**
	 * 预警名称
	 */
	public String put_str = "";
	/**
	 * 发布时间
	 */
	public String put_time = "";

	/** 是否解除预警（是 N，否 Y）**/
	public String is_lift = "";

	@Override
	public String getIcon() {
		// Returns ico unchanged, which is an empty string if it was never set.
		return ico;
	}

}
