/*
 * Response holding one text value, which fillData reads from the "concent" key into content; it is
 * empty when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackDataQueryHistoryTodayDown extends BasePackDown {
	public String content = "";

	@Override
	public void fillData(JSONObject json) {
		content = json.optString("concent");
	}
}
