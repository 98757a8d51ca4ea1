/*
 * Parses the city air-quality ranking into AirRankBean items, kept in server order. It also builds
 * allProvince, one placeholder bean per province name with isCity false and only province set.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市 空气质量排名
 */
public class PackAirRankDown extends BasePackDown {

	// 列表数据
	public List<AirRankBean> airRankList;
	public Map<String, AirRankBean> allProvince = new HashMap<String, AirRankBean>();
	@Override
	public void fillData(JSONObject json) {
		try {

			// A new list on each call replaces the old one, but allProvince is never reset, so
			// provinces from earlier parses stay.
			airRankList = new ArrayList<AirRankBean>();
			JSONArray rankList = json.getJSONArray("rankList");
			for (int i = 0; i < rankList.length(); i++) {
				AirRankBean rankBean = new AirRankBean();
				JSONObject data = rankList.getJSONObject(i);

				// These five keys use getString and throw if absent; the loop stops there, and
				// earlier rows stay in the list.
				rankBean.province = data.getString("province");
				rankBean.city = data.getString("city");
				rankBean.num = data.getString("num");
				rankBean.ranknum = data.getString("ranknum");
				rankBean.areaId = data.getString("areaId");
				rankBean.pinyin = data.optString("pinyin");
				// optInt yields 0 for a missing or non-numeric rank_ud.
				rankBean.rank_ud = data.optInt("rank_ud");
				rankBean.pub_time = data.optString("pub_time");
				rankBean.map_name = data.optString("map_name");
				airRankList.add(rankBean);

				AirRankBean rankBeanProvince = new AirRankBean();
				rankBeanProvince.province = data.optString("province");
				rankBeanProvince.isCity = false;
				// Keyed by province name, so later cities in the same province overwrite the
				// placeholder and each province appears once.
				allProvince.put(rankBeanProvince.province,rankBeanProvince);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}


	/**
	 * 地区空气质量的排名内容
	 */
	public static class AirRankBean {
		public String province;
		public String city;
		public String num;
		public String pinyin;
		public String ranknum;
		public String areaId;
		public int rank_ud;
		public String pub_time;
		public String map_name;

		/**
		 * Ranking rows keep true; the province placeholders set false.
		 */
		public boolean isCity = true;
	}
	


}
