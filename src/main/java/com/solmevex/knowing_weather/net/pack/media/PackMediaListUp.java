/*
 * Request for the wt_video list of one area, answered by PackMediaListDown.
 */
package com.solmevex.knowing_weather.net.pack.media;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackMediaListUp extends BasePackUp<PackMediaListDown> {
	public static final String NAME = "wt_video";

	/**
	 * 地点id。
	 */
	public String area_id;

	@Override
	public JSONObject toJSONObject() {
		JSONObject jSonObject = new JSONObject();

		try { 
			// If area_id is null, put leaves the key out of the object.
			jSonObject.put("area_id", area_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jSonObject;
	}

	@Override
	public String getName() {
		// The name includes area_id, so area "A1" gives "wt_video#A1" and requests for different
		// areas get distinct names.
		return NAME + "#" + area_id;
	}
}
