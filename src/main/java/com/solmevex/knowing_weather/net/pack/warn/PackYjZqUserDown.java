/*
 * Parses a staff-list reply: result and result_msg, plus info_list entries mapped into YjUserInfo
 * items with fullname, depart_name and mobile.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载实体类
 * 
 */
public class PackYjZqUserDown extends BasePackDown {
	public List<YjUserInfo> list_2 = new ArrayList<YjUserInfo>();// 人员信息
	public String result;
	public String result_msg;

	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		try {
			// Missing keys here give empty strings or a null array instead of exceptions. Only a
			// non-object element inside info_list can throw, through getJSONObject.
			result = jsonObject.optString("result");
			result_msg = jsonObject.optString("result_msg");
			JSONArray array = jsonObject.optJSONArray("info_list");
			if (null != array) {
				for (int i = 0; i < array.length(); i++) {
					YjUserInfo user = new YjUserInfo();
					user.fullname = array.getJSONObject(i).optString("fullname");
					user.depart_name = array.getJSONObject(i).optString(
							"depart_name");
					user.mobile = array.getJSONObject(i).optString("mobile");
					list_2.add(user);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
