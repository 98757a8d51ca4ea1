/*
 * Builds the init request body from device and app identifier strings set by the caller, under the
 * fixed name "init" returned by getName. The class is parameterized with PackInitDown.
 */
package com.solmevex.knowing_weather.net.pack.init;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackInitUp extends BasePackUp<PackInitDown> {

	public static final String NAME = "init";

	public String app;
	public String imei;
	public String sv;
	public String xh;
	public String sys;
	public String sim;
	public String meid;
	public String uuid;
	public String androidCode;

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("app", app);
			jsonObj.put("imei", imei);
			jsonObj.put("sv", sv);
			jsonObj.put("xh", xh);
			jsonObj.put("sys", sys);
			jsonObj.put("sim", sim);
			jsonObj.put("meid", meid);
			jsonObj.put("androidCode", androidCode);
			jsonObj.put("uuid", uuid);
		} catch (JSONException e) {
			// A failed put is only logged, and the object built so far is still returned.
			e.printStackTrace();
		}
		return jsonObj;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
