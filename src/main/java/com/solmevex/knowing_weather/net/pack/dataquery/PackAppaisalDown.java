/*
 * Response to the password-check request; fillData copies the "result" field, which is an empty
 * string when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackAppaisalDown extends BasePackDown {
	public String result;

	@Override
	public void fillData(JSONObject json) {
		result = json.optString("result");
	}
}
