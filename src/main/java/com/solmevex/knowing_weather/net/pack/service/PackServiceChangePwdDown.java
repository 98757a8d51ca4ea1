/*
 * Reads the reply to a password change from the nested "qxfw_pwd" object into a type string and a
 * message.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取用户修改密码
 * 
 */
public class PackServiceChangePwdDown extends BasePackDown {
	public String type = "";
	public String msg = "";

	@Override
	public void fillData(JSONObject json) {
		try {
			// If "qxfw_pwd" or one of its keys is missing, the error is printed and the fields not
			// yet reached keep their earlier values, "" on a new object.
			JSONObject data = json.getJSONObject("qxfw_pwd");
			type = data.getString("type");
			msg = data.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {

		return null;
	}

}
