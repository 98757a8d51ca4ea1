/*
 * Parses a query reply whose area_list elements come in two shapes, told apart by their key count.
 * Four-key elements become CityInfo summaries, each with its own thunder_list. Five-key elements
 * become single ThunderListInfo records in area_list1. isSingleCity returns true when no summary
 * was parsed.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackThunderQuireDown extends BasePackDown {

	public class ThunderListInfo {

		public String time = "";
		public String longitude = "";
		public String latitude = "";
		public String type = "";
		public String intens = "";
	}

	public class CityInfo {

		public String area_name = "";

		public String area_id = "";

		public int count = 0;

		public List<ThunderListInfo> thunder_list = new ArrayList<>();

	}

	public List<CityInfo> area_list = new ArrayList<>();

	public List<ThunderListInfo> area_list1 = new ArrayList<>();

	public String des = "";

	@Override
	public void fillData(JSONObject pack) {
		area_list.clear();
		area_list1.clear();

		try {
			des = pack.getString("des");
			JSONArray data = pack.getJSONArray("area_list");

			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.getJSONObject(i);

				// 4 个字段为区县汇总，5 个字段为单条雷电记录
				int len = jsonObject.length();
				// Elements with any other key count are skipped without notice, so one extra or
				// missing key drops the element.
				if (len == 4) {
					CityInfo item = new CityInfo();
					item.area_name = jsonObject.optString("area_name");
					item.area_id = jsonObject.optString("area_id");
					// count defaults to 0 when absent; it is read from the reply and is not
					// computed from thunder_list.
					item.count = jsonObject.optInt("count", 0);

					item.thunder_list = new ArrayList<>();

					// thunder_list is required in a summary; getJSONArray throws if it is missing,
					// which ends the whole parse.
					JSONArray data2 = jsonObject.getJSONArray("thunder_list");

					for (int j = 0; j < data2.length(); j++) {
						JSONObject json = data2.getJSONObject(j);

						ThunderListInfo info = new ThunderListInfo();
						info.time = json.optString("datetime");
						info.longitude = json.optString("longitude");
						info.latitude = json.optString("latitude");
						info.type = json.optString("type");
						info.intens = json.optString("intens");

						item.thunder_list.add(info);

					}

					area_list.add(item);
				} else if (len == 5) {
					ThunderListInfo info = new ThunderListInfo();

					info.time = jsonObject.optString("datetime");
					info.longitude = jsonObject.optString("longitude");
					info.latitude = jsonObject.optString("latitude");
					info.type = jsonObject.optString("type");
					info.intens = jsonObject.optString("intens");

					area_list1.add(info);

				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Depends only on area_list: it is true after a reply that has only five-key records, and also
	 * when nothing was parsed, such as an empty area_list.
	 */
	public boolean isSingleCity() {
		return area_list.size() == 0;
	}

	@Override
	public String toString() {
		return null;
	}

}
