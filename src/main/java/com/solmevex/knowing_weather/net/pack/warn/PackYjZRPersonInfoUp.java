/*
 * Request for yj_user_zq, selecting reports by mobile, pub_time and status. Its reply is parsed by
 * PackYjZRPersonInfoDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送-灾情管理-水库责任人（微信用户）
 */
public class PackYjZRPersonInfoUp extends BasePackUp<PackYjZRPersonInfoDown> {
	public static final String NAME = "yj_user_zq";
	public String mobile = "";// 用户电话
	public String pub_time = "";// 时间
	public String status = "";// 查询状态

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// All three fields start as empty strings, so each key is sent even when it is never
			// set.
			jsonObject.put("mobile", mobile);
			jsonObject.put("pub_time", pub_time);
			jsonObject.put("status", status);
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
