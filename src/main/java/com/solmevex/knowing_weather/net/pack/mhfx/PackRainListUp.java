/*
 * Request for rain_list_total, sending order, areaid and countyid and answered by
 * PackRainListDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRainListUp extends BasePackUp<PackRainListDown> {

	public static final String NAME = "rain_list_total";

	public String order;
	public String areaid;
	public String countyid;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject jSonObject = new JSONObject();
			// 排序
			jSonObject.put("order", order);
			// 城市修饰符
			jSonObject.put("areaid", areaid);
			// 区县修饰符
			jSonObject.put("countyid",countyid);
			// Null fields are left out by put, so an unset countyid sends only order and areaid.
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
