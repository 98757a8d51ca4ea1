/*
 * Request pack for the yj_zq_user call. Callers set the seven public string fields. getName
 * reports the fixed request name, and toJSONObject copies every field into one JSON object under
 * keys equal to the field names.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackYjZqUserUp extends BasePackUp<PackYjZqUserDown> {

	public static final String NAME = "yj_zq_user";
	public String page = "";
	public String p_id = "";
	public String sub_id = "";
	public String town_id = "";
	public String key_str = "";
	public String p_type = "";
	public String mobile = "";

	@Override
	public String getName() {
		// The name has no suffix, so every yj_zq_user request shares one name whatever its field
		// values.
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("page", page);
			jsonObject.put("p_id", p_id);
			jsonObject.put("sub_id", sub_id);
			jsonObject.put("key_str", key_str);
			jsonObject.put("p_type", p_type);
			jsonObject.put("mobile", mobile);
			jsonObject.put("town_id", town_id);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSONException the method returns null rather than a partly filled object, so
			// callers must handle null.
			return null;
		}
		return jsonObject;
	}
}
