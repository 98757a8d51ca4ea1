/*
 * Reads status and pid from a reply; both start as "" so a failed parse leaves empty strings
 * rather than null.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackServiceLoginQueryDown extends BasePackDown {
	public String status;
	public String pid;
	public PackServiceLoginQueryDown() {
		status = "";
		pid = "";
	}
	
	@Override
	public void fillData(JSONObject json) {
		try {
			// status is read first, so if it is missing pid is not read at all.
			status = json.getString("status");
			pid = json.getString("pid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
