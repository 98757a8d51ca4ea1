/*
 * Parses a paged report list into desc plus YjZqInfoList items built from info_list, each with id,
 * nickname, pub_time and statu.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackYjZqInfoListDown extends BasePackDown{

	public List<YjZqInfoList> list_2 = new ArrayList<YjZqInfoList>();
	public String desc;
	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		try {
			desc = jsonObject.optString("desc");
			// optJSONArray returns null for a missing info_list, so the list is left empty without
			// an exception.
			JSONArray array = jsonObject.optJSONArray("info_list");
			if(null != array){
				for (int i = 0; i < array.length(); i++) {
					YjZqInfoList info = new YjZqInfoList();
					info.id = array.getJSONObject(i).optString("id");
					info.nickname = array.getJSONObject(i).optString("nickname");
					info.pub_time = array.getJSONObject(i).optString("pub_time");
					// statu is filled from the response key area.
					info.statu = array.getJSONObject(i).optString("area");
					list_2.add(info);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
