/*
 * Builds the request that pairs with PackWdtjCityLowDown. province, country and type go into the
 * JSON body, and getName joins the same three fields into the name.
 */
package com.solmevex.knowing_weather.net.pack.livequery.low;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 低温统计
 */
public class PackWdtjCityLowUp extends BasePackUp<PackWdtjCityLowDown> {
	public static final String NAME = "wdtj_city_low";
	public String province;
	public String country;
	public String type = "1";
	@Override
	public JSONObject toJSONObject() {
		try {
			
			JSONObject json = new JSONObject();
			json.put("province", province);
			json.put("country", country);
			json.put("type", type);
			
			return json;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The fields are joined with no separator: country "C", type "1" and province "P" give
	 * "wdtj_city_low#C1P". A field left null appears as the text null.
	 */
	@Override
	public String getName() {
		// 静态包名加变化子包名
		String packName = NAME + "#" + country + type + province;
		return packName;
	}
}
