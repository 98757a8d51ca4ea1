/*
 * Request for yj_my_zq, sending a user id, zq_id, pub_time and status. Its reply is parsed by
 * PackYjMyReportDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送-灾情管理-我的上报
 */
public class PackYjMyReportUp extends BasePackUp<PackYjMyReportDown> {
	public static final String NAME = "yj_my_zq";
	public String userid = "";// 用户Id
	public String zq_id = "";// 区域id
	public String pub_time = "";// 时间
	public String status = "";// 审批状态

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// The field userid is sent under the key user_id, so the Java name and the JSON key
			// differ.
			jsonObject.put("user_id", userid);
			jsonObject.put("zq_id", zq_id);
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
