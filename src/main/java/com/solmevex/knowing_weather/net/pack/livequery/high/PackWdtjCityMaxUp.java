/*
 * Request for wdtj_city_max carrying province, country and type; PackWdtjCityMaxDown parses the
 * reply.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 请求最高温度地市
 * 
 * 
 */
public class PackWdtjCityMaxUp extends BasePackUp<PackWdtjCityMaxDown> {
	/**
	 * 气象实况数据_请求最大值
	 */
	public static final String NAME = "wdtj_city_max";

	/**
	 * 省：province
	 */
	public String province;

	/**
	 * 地市：country
	 */
	public String country;

	/**
	 * 最小值最大值 max min
	 */
	public String type;



	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// JSONObject.put with a null value removes the key, so any field left unset is absent
			// from the body.
			jsonObject.put("province", province);
			jsonObject.put("country", country);
			jsonObject.put("type", type);

			return jsonObject;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// There is no separator before province: country "A", type "max" and province "B" give
		// "wdtj_city_max#A_maxB". Unset fields appear as "null".
		return NAME + "#" + country + "_" + type + province;
	}

}
