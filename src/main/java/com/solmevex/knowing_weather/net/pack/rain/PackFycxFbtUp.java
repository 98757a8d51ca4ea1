/*
 * Builds the single map image request, sending type, img_type, area_id and falg, and holds the
 * constant string values callers can pick from for those fields.
 */
package com.solmevex.knowing_weather.net.pack.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackFycxFbtUp extends BasePackUp<PackFycxFbtDown> {
	public static final String NAME = "fycx_fbt";

	/**
	 * Kept as strings because every request field here is a String placed into the JSON body as
	 * is.
	 */
	public static final String SB = "1";
	public static final String ZD = "2";
	public static final String RADAR = "3";
	/** 云图 */
	public static final String CLOUD = "4";
	public static final String RAIN = "10";
	public static final String TEMPERATURE = "11";
	public static final String WIND = "12";
	public static final String VISIBILITY = "13";
	public static final String PRESSURE = "14";
	public static final String HUMIDITY = "17";

	public String type = "";
	public String img_type = "";
	public String area_id = "";// 地区
	public String falg = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("img_type", img_type);
			json.put("area_id", area_id);
			json.put("falg", falg);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}



	@Override
	public String getName() {
		// Fields are joined with single underscores, so type "10", img_type "1", area "A" and an
		// empty falg give "fycx_fbt#10_1_A_"; an empty field still keeps its separator.
		return NAME  + "#" + type + "_" + img_type + "_" + area_id + "_" + falg;
	}

}
