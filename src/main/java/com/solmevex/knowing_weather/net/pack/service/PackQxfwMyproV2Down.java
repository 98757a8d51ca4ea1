/*
 * Parses a two-level response. The auth_pass flag is read first; then each object in "class_list"
 * becomes a SubClassList, whose pro_list holds one DesServer for each object in that group's own
 * "pro_list". fillData clears classList first, so each call replaces the previous result instead
 * of adding to it.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的服务：有权限时按栏目分组的产品列表
 */
public class PackQxfwMyproV2Down extends BasePackDown {

	public boolean auth_pass;
	public List<SubClassList> classList = new ArrayList<SubClassList>();

	@Override
	public void fillData(JSONObject json) {
		classList.clear();
		// auth_pass is read before the class_list check, so it is set even when the array is
		// missing; optBoolean gives false for a missing key.
		auth_pass = json.optBoolean("auth_pass");
		JSONArray classArray = json.optJSONArray("class_list");
		if (classArray == null) {
			return;
		}
		for (int i = 0; i < classArray.length(); i++) {
			JSONObject classJson = classArray.optJSONObject(i);
			if (classJson == null) {
				continue;
			}
			SubClassList subClass = new SubClassList();
			subClass.channel_id = classJson.optString("channel_id");
			subClass.channel_name = classJson.optString("channel_name");
			subClass.org_id = classJson.optString("org_id");
			subClass.org_name = classJson.optString("org_name");
			JSONArray proArray = classJson.optJSONArray("pro_list");
			// A group without "pro_list" is still added, with an empty product list; products that
			// are not objects are skipped.
			if (proArray != null) {
				for (int j = 0; j < proArray.length(); j++) {
					JSONObject temp_json = proArray.optJSONObject(j);
					if (temp_json == null) {
						continue;
					}
					DesServer des = new DesServer();
					des.html_url = temp_json.optString("html_url");
					des.title = temp_json.optString("title");
					des.create_time = temp_json.optString("create_time");
					des.type = temp_json.optString("type");
					des.id = temp_json.optString("id");
					des.style = temp_json.optString("style");
					subClass.pro_list.add(des);
				}
			}
			classList.add(subClass);
		}
	}

	/**
	 * 一个栏目及其产品
	 */
	public static class SubClassList {
		public String channel_id = "";
		public String channel_name = "";
		public String org_id = "";
		public String org_name = "";
		/**
		 * Each group gets its own new list, filled in response order, so no two groups share a
		 * product list.
		 */
		public List<DesServer> pro_list = new ArrayList<DesServer>();
	}
}
