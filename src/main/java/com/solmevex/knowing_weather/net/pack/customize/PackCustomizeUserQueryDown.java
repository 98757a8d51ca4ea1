/*
 * Reads a user's customization state from a response, as the strings status and is_cus.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 用户定制查询
 * 
 */
public class PackCustomizeUserQueryDown extends BasePackDown {

	/**
	 * 0：未定制，1：已定制
	 */
	public String status = "";
	/**
	 * 是否定制过 0：未定制过，1：已定制
	 */
	public String is_cus = "";

	@Override
	public void fillData(JSONObject paramObject) {
		// Both keys default to "0" when absent, so a missing value reads as not customized in the
		// field docs' terms.
		status = paramObject.optString("status", "0");
		is_cus = paramObject.optString("is_cus", "0");
	}

}
