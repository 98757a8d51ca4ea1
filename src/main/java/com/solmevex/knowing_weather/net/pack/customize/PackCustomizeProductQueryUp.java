/*
 * Builds the "zdz_cus_product_get" request from the product id, station id and type, and pairs it
 * with PackCustomizeProductQueryDown for the reply.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制气象产品查询
 * 
 */
public class PackCustomizeProductQueryUp extends
		BasePackUp<PackCustomizeProductQueryDown> {

	public static final String NAME = "zdz_cus_product_get";

	public String pro_id = "";
	public String stationid = "";
	public String type = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("pro_id", pro_id);
			jsonObject.put("stationid", stationid);
			jsonObject.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public String getName() {
		// Only pro_id is added to the name. For example, pro_id "7" gives "zdz_cus_product_get#7",
		// so requests that differ only in stationid or type get the same name.
		return NAME + "#" + pro_id;
	}

}
