/*
 * Parses organization search results into orgSearchList, reading name, id, parent id and type for
 * each entry.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索机关
 * 
 * 
 */
public class PackServiceOrgSearchDown extends BasePackDown {

	public List<OrgInfo> orgSearchList = new ArrayList<OrgInfo>();

	@Override
	public void fillData(JSONObject json) {

		try {
			orgSearchList.clear();
			// Results sit under the key "qxfw_sel", the same value used as the request name.
			JSONArray datalist = json.getJSONArray("qxfw_sel");
			for (int i = 0; i < datalist.length(); i++) {
				OrgInfo info = new OrgInfo();
				JSONObject data = datalist.getJSONObject(i);
				info.org_name = data.getString("org_name");
				info.org_id = data.getString("org_id");
				// All four keys are read with getString, so an entry missing any one ends the
				// loop, keeping the earlier entries.
				info.org_pid = data.getString("org_pid");
				info.type = data.getString("type");
				orgSearchList.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

}
