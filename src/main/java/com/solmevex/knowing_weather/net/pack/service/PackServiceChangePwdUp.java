/*
 * Password change request that sends the new, old and confirmed passwords with the mobile number
 * as one JSON object.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取用户修改密码
 * 
 */
public class PackServiceChangePwdUp extends BasePackUp<PackServiceChangePwdDown> {
	public static final String NAME = "qxfw_pwd";
	public String newpwd = "";
	public String oldpwd = "";
	public String okpwd = "";
	public String mobile = "";
	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			// Values go out exactly as set, empty strings included.
			json.put("newpwd", newpwd);
			json.put("oldpwd", oldpwd);
			json.put("okpwd", okpwd);
			json.put("mobile", mobile);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String getName() {

		// The name stays the same whatever the passwords or mobile number.
		return NAME;
	}

}
