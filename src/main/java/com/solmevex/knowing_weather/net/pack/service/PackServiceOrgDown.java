/*
 * Parses the "datalist" array of organizations into orgList, reading only each name and id.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 机构列表
 * 
 */
public class PackServiceOrgDown extends BasePackDown {
	public List<OrgInfo> orgList = new ArrayList<OrgInfo>();

	@Override
	public void fillData(JSONObject json) {

		try {
			// Clearing first keeps earlier results from mixing with this response.
			orgList.clear();
			JSONArray datalist = json.getJSONArray("datalist");
			for (int i = 0; i < datalist.length(); i++) {
				OrgInfo info = new OrgInfo();
				JSONObject data = datalist.getJSONObject(i);
				// org_pid and type are not read here and keep their "" defaults.
				info.org_name = data.getString("org_name");
				info.org_id = data.getString("org_id");
				// If a later entry lacks a key, the entries already added stay and the rest are
				// skipped.
				orgList.add(info);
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
