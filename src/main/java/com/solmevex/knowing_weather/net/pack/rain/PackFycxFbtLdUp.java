/*
 * Builds the request for a timed image series, sending type, img_type and area_id in the body and
 * joining the same three values into the request name.
 */
package com.solmevex.knowing_weather.net.pack.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackFycxFbtLdUp extends BasePackUp<PackFycxFbtLdDown> {
	public static final String NAME = "fycx_fbt_ld";

	public String type = "";
	public String img_type = "";
	public String area_id = "";// 地区

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("img_type", img_type);
			json.put("area_id", area_id);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}



	@Override
	public String getName() {
		// With type "10", img_type "1" and area "A" the name is "fycx_fbt_ld#10___1__A"; an empty
		// field still leaves its underscores in place.
		return NAME  + "#" + type + "___" + img_type + "__" + area_id;
	}

}
