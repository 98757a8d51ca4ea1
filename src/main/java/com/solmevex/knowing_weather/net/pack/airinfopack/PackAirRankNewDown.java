/*
 * Parses the newer air ranking into AirRankNew entries in server order. Each entry keeps its
 * coordinates both as raw strings and, when both are numeric, as a LatLng. allProvince collects
 * one placeholder per province, with only province set and isCity false. The placeholders are
 * keyed by name, so duplicates collapse to one.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取空气排名的数据实体类
 */
public class PackAirRankNewDown extends BasePackDown {

	public String updateTime = "";// 更新时间
	public List<AirRankNew> rank_list = new ArrayList<AirRankNew>();
	public Map<String, AirRankNew> allProvince = new HashMap<String, AirRankNew>();// 按省份分类
	@Override
	public void fillData(JSONObject json) {
		try {
			 // rank_list is cleared on each parse, but allProvince is not, so provinces from
			 // earlier parses stay.
			 rank_list.clear();
				JSONArray jsonArray = json.getJSONArray("rankList");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject data = jsonArray.getJSONObject(i);
					AirRankNew rank = new AirRankNew();
					rank.province = data.getString("province");
					rank.city = data.getString("city");
					rank.num = data.getString("num");
					rank.ranknum = data.getString("ranknum");
					// Raw strings are kept for the Parcel; getString here throws if lat or lon is
					// missing, which ends the loop.
					rank.lon = data.getString("lon");
					rank.lat = data.getString("lat");
					// NaN marks a value that is not numeric; point is set only when both parse, so
					// for example lat "" leaves point null, and a marker built from it has no
					// position.
					double lat = data.optDouble("lat",Double.NaN);
					double lon = data.optDouble("lon",Double.NaN);
					if(!Double.isNaN(lat)
							&&
							!Double.isNaN(lon)){
						rank.point = new LatLng(lat,lon);
					}
					rank.areaId = data.getString("areaId");
					rank.map_name = data.optString("map_name","");
					rank.rank_ud = data.optString("rank_ud","");
					rank.pub_time = data.optString("pub_time","");
					rank.pinyin = data.optString("pinyin");
					rank_list.add(rank);

					AirRankNew airRank = new AirRankNew();
					airRank.province = data.optString("province");
					airRank.isCity = false;
					// One placeholder per province name; a later city from the same province
					// replaces it.
					allProvince.put(airRank.province, airRank);
				}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
