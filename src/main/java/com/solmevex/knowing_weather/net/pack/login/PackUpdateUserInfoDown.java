/*
 * Holds the reply to a user-info update as two strings, result and msg, which fillData copies from
 * the top-level JSON object.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 修改用户信息
 *
 */
public class PackUpdateUserInfoDown extends BasePackDown {

	/** result 	0：错误；1：正确*/
	public String result;
	/** msg 		结果描述*/
	public String msg;

	@Override
	public void fillData(JSONObject json) {
		// optString yields "" when a key is absent, so neither field is null after fillData.
		result = json.optString("result");
		msg = json.optString("msg");
	}

	@Override
	public String toString() {

		return null;
	}

}
