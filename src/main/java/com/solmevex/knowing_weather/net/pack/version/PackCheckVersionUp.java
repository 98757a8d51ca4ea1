/*
 * Builds a version-check request whose body holds only soft_id, which defaults to "10001", and
 * reports the fixed name "version".
 */
package com.solmevex.knowing_weather.net.pack.version;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务标识
 * soft_id:当前应用软件标识
 */
public class PackCheckVersionUp extends BasePackUp<PackCheckVersionDown> {
	public static final String NAME = "version";
	public String soft_id = "10001";

	@Override
	public JSONObject toJSONObject() {
		// If put throws JSONException, the method returns null rather than a partly built object.
		try {
			JSONObject js = new JSONObject();
			js.put("soft_id", soft_id);
			return js;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
