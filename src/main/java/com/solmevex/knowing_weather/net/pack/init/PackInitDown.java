/*
 * Parses the init reply into a single pid string.
 */
package com.solmevex.knowing_weather.net.pack.init;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackInitDown extends BasePackDown {

	public String pid = "";

	@Override
	public void fillData(JSONObject pack) {
		if (pack == null) {
			return;
		}
		// optString gives an empty string when the pid key is missing.
		pid = pack.optString("pid");
	}

}
