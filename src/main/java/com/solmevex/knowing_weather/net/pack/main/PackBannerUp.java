/*
 * Builds the banner request from a single position_id. getName joins NAME and position_id with
 * "#", so position_id "3" gives "ad#3".
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackBannerUp extends BasePackUp<PackBannerDown> {
	
	public static final String NAME = "ad";

	/**
	 *  position_id 	广告位置id
	 */
	public String position_id = "";
	
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("position_id", position_id);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put returns null rather than a partly filled object, so callers receive
			// null in that case.
			return null;
		}

		return json;
	}

	@Override
	public String getName() {
		StringBuffer content = new StringBuffer();
		content.append(NAME);
		content.append("#");
		content.append(position_id);
		return content.toString();
	}

}
