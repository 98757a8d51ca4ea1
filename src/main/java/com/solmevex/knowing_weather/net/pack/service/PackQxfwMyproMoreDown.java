/*
 * Parses one page of topics: each entry of "pro_list" becomes a DesServer in pro_list, and the
 * "pager" object fills a new Pager. The auth flag is read first, and any JSONException ends
 * parsing at that point, keeping only what was filled before it.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackQxfwMyproMoreDown extends BasePackDown {

	public boolean auth_pass;
	public List<DesServer> pro_list;
	public Pager pager;

	/**
	 * Paging counters, kept as the strings the server sends.
	 */
	class Pager {
		public String page_num;
		public String page_size;
		public String total_page;
		public String total_count;

	}

	public PackQxfwMyproMoreDown() {

		// Created once here, so pro_list is never null and fillData can clear it in place.
		pro_list = new ArrayList<DesServer>();
	}

	@Override
	public void fillData(JSONObject json) {

		// Clearing the list and replacing the Pager on each call stops results from an earlier
		// response from mixing with this one.
		pro_list.clear();
		pager = new Pager();
		try {
			// getBoolean throws if auth_pass is absent, which skips the whole list and pager, so
			// pro_list stays empty.
			auth_pass = json.getBoolean("auth_pass");
			JSONArray data = json.getJSONArray("pro_list");
			for (int i = 0; i < data.length(); i++) {
				JSONObject temp_json = data.getJSONObject(i);
				DesServer des = new DesServer();

				// optString yields "" for absent keys, so one entry missing a field still gets
				// added.
				des.html_url = temp_json.optString("html_url");

				des.title = temp_json.optString("title");
				des.create_time = temp_json.optString("create_time");
				des.type = temp_json.optString("type");
				des.id = temp_json.optString("id");
				des.style = temp_json.optString("style");
				pro_list.add(des);
			}

			// The pager is read after the list, so a missing "pager" keeps the parsed topics but
			// leaves every Pager field null.
			JSONObject temp_pager = json.getJSONObject("pager");
			pager.page_size = temp_pager.getString("page_size");
			pager.total_page = temp_pager.getString("total_page");
			pager.page_num = temp_pager.getString("page_num");
			pager.total_count = temp_pager.getString("total_count");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {

		return null;
	}

}
