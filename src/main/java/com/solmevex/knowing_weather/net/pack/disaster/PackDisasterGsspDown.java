/*
 * Parses the detail reply for one defence site, a highway toll station: flat string fields come
 * from the top-level object, and two nested arrays fill other_list with key/value pairs and
 * sub_list with recorded events. Every field is read with opt calls, so missing keys become "" and
 * missing or malformed array entries are skipped instead of raising errors.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 防御体详细信息（高速公路收费站 ）
 * 
 */
public class PackDisasterGsspDown extends BasePackDown {
	/**
	 * 其他信息
	 */
	public List<DisasterGsspOtherListInfo> other_list = new ArrayList<DisasterGsspOtherListInfo>();
	/**
	 * 事件
	 */
	public List<DisasterGsspSubListInfo> sub_list = new ArrayList<DisasterGsspSubListInfo>();
	/**
	 * 地点
	 */
	public String district;
	/**
	 * 类型
	 */
	public String fz_type;
	/**
	 * 图标名称
	 */
	public String ico;
	/**
	 * 纬度
	 */
	public String lat;
	/**
	 * 名称
	 */
	public String yj_name;
	/**
	 * data_name
	 */
	public String data_name;
	/**
	 * layer_name
	 */
	public String layer_name;
	/**
	 * lon
	 */
	public String lon;
	/**
	 * 电话
	 */
	public String mobile;
	/**
	 * 职位
	 */
	public String munit;
	/**
	 * 负责人
	 */
	public String responsible_per;
	/**
	 * 地址
	 */
	public String site;

	public PackDisasterGsspDown() {
	}

	@Override
	public void fillData(JSONObject json) {
		// Both lists are cleared up front so a reused instance does not mix old and new entries.
		other_list.clear();
		sub_list.clear();

		district = json.optString("district");
		fz_type = json.optString("fz_type");
		ico = json.optString("ico");
		// Coordinates stay as raw strings here; nothing is parsed or range-checked.
		lat = json.optString("lat");
		yj_name = json.optString("yj_name");
		data_name = json.optString("data_name");
		layer_name = json.optString("layer_name");
		lon = json.optString("lon");
		mobile = json.optString("mobile");
		munit = json.optString("munit");
		responsible_per = json.optString("responsible_per");
		site = json.optString("site");

		JSONArray infoArray = json.optJSONArray("other_list");
		if (infoArray == null) {
			// An absent "other_list" is replaced by an empty array so the loop runs zero times and
			// parsing goes on to "sub_list"; returning here would skip the events.
			infoArray = new JSONArray();
		}
		for (int i = 0; i < infoArray.length(); i++) {
			JSONObject temp = infoArray.optJSONObject(i);
			if (temp == null) {
				// Non-object entries are skipped.
				continue;
			}
			DisasterGsspOtherListInfo info = new DisasterGsspOtherListInfo();
			info.key_name = temp.optString("key_name");
			info.key_val = temp.optString("key_val");
			other_list.add(info);
		}

		infoArray = json.optJSONArray("sub_list");
		if (infoArray == null) {
			// Returning is fine here because the event list is the last thing parsed.
			return;
		}
		for (int i = 0; i < infoArray.length(); i++) {
			JSONObject temp = infoArray.optJSONObject(i);
			if (temp == null) {
				continue;
			}
			DisasterGsspSubListInfo info = new DisasterGsspSubListInfo();
			info.losses = temp.optString("losses");
			info.noun_date = temp.optString("noun_date");
			info.noun_desc = temp.optString("noun_desc");
			info.noun_per = temp.optString("noun_per");
			sub_list.add(info);
		}
	}
}
