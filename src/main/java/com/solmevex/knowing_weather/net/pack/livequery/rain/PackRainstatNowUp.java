/*
 * Builds the request for PackRainstatNowDown. city, county and datatype go into the JSON body, and
 * the same three fields, joined by underscores, form the name.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 降雨实况
 */
public class PackRainstatNowUp extends BasePackUp<PackRainstatNowDown> {
	public static final String NAME = "rainstat_now";
	public String city;
	public String county;
	public String datatype;
	@Override
	public JSONObject toJSONObject() {
		try {
			
			JSONObject json = new JSONObject();
			json.put("city", city);
			json.put("county", county);
			json.put("datatype", datatype);
			
			return json;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * city "C", county "X" and datatype "1" give "rainstat_now#C_X_1". Any field left null appears
	 * as the text null.
	 */
	@Override
	public String getName() {
		// 静态包名加变化子包名
		String packName = NAME + "#" + city + "_" + county + "_" + datatype;
		return packName;
	}
}
