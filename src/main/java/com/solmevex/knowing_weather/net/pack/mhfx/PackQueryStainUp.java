/*
 * Paged request for query_stain, answered by PackQueryStainDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackQueryStainUp extends BasePackUp<PackQueryStainDown> {

	public static final String NAME = "query_stain";

	public String count;
	public String page;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject jSonObject = new JSONObject();
			// The paging defaults to 36 items on page 1 when not set.
			jSonObject.put("count", count != null ? count : 36);
			// A set count or page is sent as a string, while the defaults are sent as the numbers
			// 36 and 1, so the JSON type of each value differs between the two cases.
			jSonObject.put("page", page != null ? page : 1);
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
