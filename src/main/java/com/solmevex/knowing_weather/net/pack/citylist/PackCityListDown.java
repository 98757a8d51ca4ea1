/*
 * Parses the reply to the area_info_list request into CityDBInfo records, one for each element of
 * info_list. fillData clears the previous list before reading, so each call replaces the list
 * rather than adding to it. createIllegalInstance returns an empty result flagged illegal, which
 * callers can tell apart from a parsed one.
 */
package com.solmevex.knowing_weather.net.pack.citylist;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取城市列表的下载包--请求: area_info_list
 * 
 * 
 */
public class PackCityListDown extends BasePackDown {




	/**
	 * Only createIllegalInstance sets this; fillData never changes it.
	 */
	public boolean illegal = false;

	/** 文件信息列表 */
	public List<CityDBInfo> info_list = new ArrayList<CityDBInfo>();

	private String testJSON = "{\"area_info_list\":{" +
			"\"info_list\":[" +
			"{\"pub_time\":\"202008091238\",\"channel_id\":\"0\",\"url\":\"/ztq_fj/ztq_area/and/pcs_jc.db\",\"file_size\":\"692224\"}," +
			"{\"pub_time\":\"201912050000\",\"channel_id\":\"8\",\"url\":\"/ztq_fj/ztq_area/ios/fzjz.json\",\"file_size\":\"\"}," +
			"{\"pub_time\":\"201712251215\",\"channel_id\":\"1\",\"url\":\"/ztq_fj/ztq_area/and/pcs_gz.db\",\"file_size\":\"\"}," +
			"{\"pub_time\":\"202007070000\",\"channel_id\":\"10\",\"url\":\"/ztq_fj/ztq_area/ios/Fj_Qgstations.json\",\"file_size\":\"\"}," +
			"{\"pub_time\":\"202009091048\",\"channel_id\":\"11\",\"url\":\"/ztq_fj/ztq_area/and/area_yjxx_20200903.json\",\"file_size\":\"15675\"}," +
			"{\"pub_time\":\"202009091048\",\"channel_id\":\"12\",\"url\":\"http://203.0.113.10/ftp/WARNCITY.json\",\"file_size\":\"15675\"}," +
			"{\"pub_time\":\"202009190915\",\"channel_id\":\"9\",\"url\":\"/ztq_fj/ztq_area/and/Fj_stations20200919091545.json\",\"file_size\":\"278535\"}]" +
			"}" +
			"}";

	@Override
	public void fillData(JSONObject json) {

		// A null body returns before the clear, so any earlier list stays in place.
		if (   json == null) {
			return;
		}

		info_list.clear();
		JSONArray info_arr = json.optJSONArray("info_list");
		// If info_list is missing, the list stays empty because it was already cleared.
		if (info_arr == null) {
			return;
		}
		for (int i=0; i<info_arr.length(); i++) {
			JSONObject info_obj = info_arr.optJSONObject(i);
			CityDBInfo info = new CityDBInfo();

			// The opt getters convert string values: "692224" becomes 692224, while an empty
			// file_size string or a missing key yields 0.
			info.realmSet$channel_id(info_obj.optInt("channel_id"));
			info.realmSet$pub_time(info_obj.optString("pub_time"));
			info.realmSet$url(info_obj.optString("url"));
			info.realmSet$file_size(info_obj.optLong("file_size"));

			info_list.add(info);
		}

	}


	/**
	 * 创建一个不合法的对象
	 */
	public static PackCityListDown createIllegalInstance() {
		PackCityListDown instance = new PackCityListDown();
		instance.illegal = true;
		return instance;
	}
}
