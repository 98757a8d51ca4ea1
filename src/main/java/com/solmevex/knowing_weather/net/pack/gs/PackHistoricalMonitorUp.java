/*
 * Request for historical monitor data, answered by PackHistoricalMonitorDown and sent under the
 * name bs_Historical_Monitor.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 历史监测点详情请求
 */
public class PackHistoricalMonitorUp extends BasePackUp<PackHistoricalMonitorDown> {

	public static final String NAME = "bs_Historical_Monitor";

	@Override
	public JSONObject toJSONObject() {

		// No parameters are put, so the body is always an empty object.
		JSONObject json = new JSONObject();


		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
