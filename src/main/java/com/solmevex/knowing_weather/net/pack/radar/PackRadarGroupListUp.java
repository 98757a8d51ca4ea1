/*
 * Builds the radar group request: it sends an empty JSON body and names itself "leiDa_Group_List#"
 * with no parameter after the separator.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 雷达 数据分组
 */
public class PackRadarGroupListUp extends BasePackUp<PackRadarGroupListDown> {
	public static final String NAME = "leiDa_Group_List";

	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME + "#";
	}
}
