/*
 * Request for yj_zq_list, sending a page number plus the p_id, sub_id, p_type and town_id filters.
 * Its reply is parsed by PackYjZqInfoListDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灾情信息list
 */
public class PackYjZqInfoListUp extends BasePackUp<PackYjZqInfoListDown> {
	public static final String NAME = "yj_zq_list";
	/**
	 * The page number is held and sent as a string, not a number.
	 */
	public String page = "";// 页码
	public String p_id = "";// 省市的id
	public String sub_id = "";// 水库的id
	public String p_type = "";// 灾情类型
	public String town_id = "";// 区域id

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// Every field defaults to an empty string, so all five keys are always sent, including
			// filters that were never set.
			jsonObject.put("page", page);
			jsonObject.put("p_id", p_id);
			jsonObject.put("sub_id", sub_id);
			jsonObject.put("p_type", p_type);
			jsonObject.put("town_id", town_id);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
