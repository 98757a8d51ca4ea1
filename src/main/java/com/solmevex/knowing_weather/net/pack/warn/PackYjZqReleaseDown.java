/*
 * Reads the result and result_msg strings of a report-submission reply.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据下载-灾情上送
 */
public class PackYjZqReleaseDown extends BasePackDown {
	public String result;
	public String result_msg;

	@Override
	public void fillData(JSONObject jsonObject) {
		try {
			// getString throws for a missing key. Without result, neither field changes; without
			// result_msg, only result is updated.
			result = jsonObject.getString("result");
			result_msg = jsonObject.getString("result_msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
