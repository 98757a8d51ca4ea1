/*
 * Parses a two-level area tree, cities each with their districts, into area_list1 and answers id
 * lookups by name on it. fillData first adds a fixed entry with an empty id, then one AreaList per
 * element of thunder_area_list, and each of these starts with a CityInfo whose id is empty.
 * getById and getByAreaId only search the tree already parsed, so they find nothing before
 * fillData has run.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackThunderListDown extends BasePackDown {

	/**
	 * An inner, non-static class, so every instance needs an enclosing PackThunderListDown.
	 */
	public class CityInfo {

		public String id = "";
		public String area_name = "";

		public CityInfo() {
			id = "";
			area_name = "";
		}

		public CityInfo(String id, String area_name) {
			this.id = id;
			this.area_name = area_name;
		}
	}

	public static class AreaList {

		public String id = "";
		public String city_name = "";

		public List<CityInfo> area_list = new ArrayList<>();

		public AreaList() {
			id = "";
			city_name = "";
			area_list = new ArrayList<>();
		}

		public AreaList(String id, String city_name, List<CityInfo> area_list) {
			this.id = id;
			this.city_name = city_name;
			this.area_list = area_list;
		}

		public void copy() {
			AreaList info = new AreaList();
			info.id = id;
			info.city_name = city_name;
			info.area_list.clear();
			info.area_list.addAll(area_list);
		}
	}

	public List<AreaList> area_list1 = new ArrayList<AreaList>();

	@Override
	public void fillData(JSONObject pack) {

		area_list1.clear();
		try {
			List<CityInfo> temp = new ArrayList<>();
			// The leading entry has an empty id at both levels, so selecting it yields empty ids
			// from the lookups.
			temp.add(new CityInfo("", "\u4e0d\u9650\u53bf\u5e02\u533a"));
			AreaList l = new AreaList("", "\u4e0d\u9650\u5730\u5e02", temp);
			area_list1.add(l);
			JSONArray data = pack.getJSONArray("thunder_area_list");

			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.getJSONObject(i);
				AreaList item = new AreaList();

				item.id = jsonObject.getString("id");
				item.city_name = jsonObject.getString("city_name");
				// Each city gets the same empty-id entry as its first district, ahead of the
				// parsed ones.
				CityInfo info = new CityInfo("",
						"\u4e0d\u9650\u53bf\u5e02\u533a");
				item.area_list.add(info);

				// area_list is optional; a city without it holds only the empty-id entry.
				if (jsonObject.has("area_list")) {
					JSONArray data1 = jsonObject.getJSONArray("area_list");
					CityInfo info2 = null;
					for (int j = 0; j < data1.length(); j++) {
						JSONObject object = data1.getJSONObject(j);
						info2 = new CityInfo();
						info2.id = object.getString("id");
						info2.area_name = object.getString("area_name");
						item.area_list.add(info2);
					}
				}

				area_list1.add(item);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the id of the first city whose city_name equals areaName, or an empty string if none
	 * matches. areaName must not be null, because equals is called on it.
	 */
	public String getById(String areaName) {
		String id = "";
		if (area_list1 != null && area_list1.size() > 0) {

			for (int i = 0; i < area_list1.size(); i++) {
				if (areaName.equals(area_list1.get(i).city_name)) {
					id = area_list1.get(i).id;
					break;
				}
			}
		}
		return id;
	}

	/**
	 * Finds each city whose id equals cityId, then the first district in it whose name equals
	 * areaName. cityId "" matches the leading entry, whose only district has an empty id, so that
	 * case returns "" either way.
	 */
	public String getByAreaId(String cityId, String areaName) {
		if (area_list1 != null && area_list1.size() > 0) {

			for (int i = 0; i < area_list1.size(); i++) {
				if (cityId.equals(area_list1.get(i).id)) {
					int canton_num = area_list1.get(i).area_list.size();

					if (canton_num > 0) {
						for (int j = 0; j < canton_num; j++) {
							if (areaName.equals(area_list1.get(i).area_list
									.get(j).area_name)) {
								return area_list1.get(i).area_list.get(j).id;
							}
						}
					}

				}

			}
		}
		return "";
	}

	@Override
	public String toString() {
		return null;
	}

}
