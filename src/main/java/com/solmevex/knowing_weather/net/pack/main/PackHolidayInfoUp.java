/*
 * Builds the holiday request, answered by PackHolidayInfoDown; the body is always an empty JSON
 * object and the name is always the fixed NAME with no suffix.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 节假日上传包
 */
public class PackHolidayInfoUp extends BasePackUp<PackHolidayInfoDown> {
	public static final String NAME = "cal_holiday_info";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
