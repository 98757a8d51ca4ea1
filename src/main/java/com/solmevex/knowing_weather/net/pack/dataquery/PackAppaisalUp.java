/*
 * Builds the password-check request, sending pwd and mobile under the name NAME, and pairs it with
 * PackAppaisalDown as the response type.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证密码是否正确
 * 
 */
public class PackAppaisalUp extends BasePackUp<PackAppaisalDown> {
	public static final String NAME = "syn_user_pwd_check";
	public String pwd = "";
	public String mobile = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("pwd", pwd);
			json.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put makes the method return null instead of a partly built object.
			json = null;
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
