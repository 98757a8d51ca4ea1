/*
 * Request side of the village-level wind query, typed to PackFltjCityDown for the reply.
 * toJSONObject sends province, country, type and falg, and getName appends the same four values
 * after NAME.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 风力追踪村级数据上行包
 *
 */
public class PackFltjCityUp extends BasePackUp<PackFltjCityDown> {
	/**
	 * 名称（必填）参数（包名#市名country类型type省名province标志位falg拼装成的网络请求地址）
	 */
	public static final String NAME = "fltj_city_new";
	/** 省（必填）  默认为空*/
	public String province = "";
	/** 市 （必填） 默认为空*/
	public String country = "";
	/**
	 * 类型（必填）默认为1
	 */
	public String type = "1";
	/**
	 * 标志位
	 */
	public String falg = "";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("province", province);
			json.put("country", country);
			json.put("type", type);
			json.put("falg", falg);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getName() {
		// Values are joined with no separator: country "X", type "1", province "P" and falg ""
		// give "fltj_city_new#X1P".
		return NAME + "#" + country + type + province + falg;
	}
}
