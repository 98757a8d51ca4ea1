/*
 * Parses the same info_list shape as PackYjMyReportDown into YjMyReport items, as the reply to the
 * yj_user_zq request.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送-灾情管理-水库责任人（微信用户）
 */
public class PackYjZRPersonInfoDown extends BasePackDown {
	public List<YjMyReport> list_2 = new ArrayList<YjMyReport>(); // 下来我的上报数据

	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		try {
			// Each entry must carry id, zq_addr, pub_time and status. A missing key, or a missing
			// info_list, throws, and list_2 keeps whatever was read before that point.
			JSONArray array = jsonObject.getJSONArray("info_list");
			if (null != array) {
				for (int i = 0; i < array.length(); i++) {
					YjMyReport report = new YjMyReport();
					report.id = array.getJSONObject(i).getString("id");
					report.zq_addr = array.getJSONObject(i).getString("zq_addr");
					report.pub_time = array.getJSONObject(i).getString(
							"pub_time");
					report.status = array.getJSONObject(i).getString("status");
					list_2.add(report);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
