/*
 * Builds the yltj_rank request for PackYltjRankDown from county and province. It also sends a
 * source code read once from ZtqCityDB at construction: "1" when getMainCityIsFj returns true,
 * otherwise "2".
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取雨量排名
 */
public class PackYltjRankUp extends BasePackUp<PackYltjRankDown> {
	public static final String NAME = "yltj_rank";

	/**
	 * 区县名称
	 */
	public String county = "";

	/**
	 * 省份名称
	 */
	public String province = "";
	/**
	 * 获取数据来源,
	 * true 福建省获取数据来源=1
	 * false 非福建省获取数据来源=2
	 */
	private String source = "";

	public PackYltjRankUp() {
		source = ZtqCityDB.getInstance().getMainCityIsFj() ? "1" : "2";
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = null;
		try {
			obj = new JSONObject();
			obj.put("county", county);
			obj.put("province", province);
			obj.put("source", source);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return obj;
	}

	@Override
	public String getName() {
		// County and province are joined with no separator. For example, county AB with province C
		// and county A with province BC both give yltj_rank#ABC.
		return NAME + "#" + county + province;
	}
}
