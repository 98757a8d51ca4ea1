/*
 * Response pack for the warning index list that parses the same dataList array twice. The first
 * pass is strict: it puts each entry's yj_type into list and sorts sub_list items by entry
 * position into list_2 or list_3. The second pass is lenient: it builds one MainYjxxInfo per
 * entry, with yj_type as unit and its items in its own warnList.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackYjxxIndexFbDown extends BasePackDown {

	public List<String> list;
	public List<YjxxInfo> list_2;// 常规
	public List<YjxxInfo> list_3;// 海洋

	/**   yj_type**/
	public List<MainYjxxInfo> warnList;

	/**
	 * The four lists are created once here and cleared by fillData, so callers may keep references
	 * to them.
	 */
	public PackYjxxIndexFbDown() {
		super();
		list = new ArrayList<String>();
		list_2 = new ArrayList<>();
		list_3 = new ArrayList<>();
		warnList = new ArrayList<MainYjxxInfo>();
	}

	@Override
	public void fillData(JSONObject json) {
		list.clear();
		list_2.clear();
		list_3.clear();
		try {
			// A missing key or malformed item throws and ends the first pass, leaving the three
			// lists with whatever was added so far; the second pass still runs.
			JSONArray array = json.getJSONArray("dataList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				list.add(object.getString("yj_type"));
				JSONArray array_2 = object.getJSONArray("sub_list");
				// Only index 0 feeds list_2; with three entries, the items of entries 1 and 2 are
				// both appended to list_3.
				if (i == 0) {
					for (int j = 0; j < array_2.length(); j++) {
						YjxxInfo yjxxInfo = new YjxxInfo();
						yjxxInfo.id = array_2.getJSONObject(j).getString("id");
						yjxxInfo.desc = array_2.getJSONObject(j).getString(
								"desc");
						yjxxInfo.ico = array_2.getJSONObject(j).getString("ico");
						yjxxInfo.content = array_2.getJSONObject(j).getString(
								"content");
						list_2.add(yjxxInfo);
					}
				} else {
					for (int j = 0; j < array_2.length(); j++) {
						YjxxInfo yjxxInfo = new YjxxInfo();
						yjxxInfo.id = array_2.getJSONObject(j).getString("id");
						yjxxInfo.desc = array_2.getJSONObject(j).getString(
								"desc");
						yjxxInfo.ico = array_2.getJSONObject(j).getString("ico");
						yjxxInfo.content = array_2.getJSONObject(j).getString(
								"content");
						list_3.add(yjxxInfo);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}


		warnList.clear();
		JSONArray array1 = json.optJSONArray("dataList");
		if (array1 == null) {
			return;
		}

		// opt calls skip non-object entries and turn missing strings into empty ones; an entry
		// without sub_list is never added to warnList.
		for (int i = 0; i < array1.length(); i++) {
			JSONObject object = array1.optJSONObject(i);
			if (object == null) {
				continue;
			}

			MainYjxxInfo mainYjxxInfo = new MainYjxxInfo();
			mainYjxxInfo.unit = object.optString("yj_type");

			JSONArray array2 = object.optJSONArray("sub_list");
			if (array2 == null) {
				continue;
			}

			for (int j = 0; j < array2.length(); j++) {
				JSONObject object1 = array2.optJSONObject(j);
				if (object1 == null) {
					continue;
				}
				YjxxInfo warnInfo = new YjxxInfo();
				warnInfo.id = object1.optString("id");
				warnInfo.desc = object1.optString("desc");
				warnInfo.ico = object1.optString("ico");
				warnInfo.content = object1.optString("content");
				mainYjxxInfo.warnList.add(warnInfo);
			}
			warnList.add(mainYjxxInfo);
		}

	}

}
