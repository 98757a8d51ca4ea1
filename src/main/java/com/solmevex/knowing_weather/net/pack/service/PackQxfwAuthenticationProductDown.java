/*
 * Response that reads a single auth_pass flag from the reply to PackQxfwAuthenticationProductUp.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackQxfwAuthenticationProductDown extends BasePackDown {

	public boolean auth_pass;

	@Override
	public void fillData(JSONObject json) {

		try {
			// getBoolean accepts true or false or the strings "true" and "false"; if the key is
			// absent, the error is printed and auth_pass keeps its earlier value, false on a new
			// object.
			auth_pass = json.getBoolean("auth_pass");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {

		return null;
	}

}
