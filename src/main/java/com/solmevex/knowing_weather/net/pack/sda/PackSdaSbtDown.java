/*
 * Reads a URL plus two latitude and two longitude values from a flat response, all kept as
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 船舶实况
 */
public class PackSdaSbtDown extends BasePackDown implements Serializable {

	public String url = "";
	public String lat1 = "";
	public String lat2 = "";
	public String lon1 = "";
	public String lon2 = "";

	@Override
	public void fillData(JSONObject json) {

		// optString returns an empty string for a missing key instead of throwing, so an absent
		// field overwrites any earlier value with "".
		url = json.optString("url");
		lat1 = json.optString("lat1");
		lat2 = json.optString("lat2");
		lon1 = json.optString("lon1");
		lon2 = json.optString("lon2");
	}

}
