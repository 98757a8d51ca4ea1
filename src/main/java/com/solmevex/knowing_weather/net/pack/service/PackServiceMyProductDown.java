/*
 * Parses one page of the user's service products: paging values come from the "data" object and
 * items from the top-level "datalist" array, each copied into a ServiceProductInfo. getString is
 * strict, so any missing key stops parsing there, keeping what was already filled.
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
 * 我的服务-服务产品列表
 * 
 */
public class PackServiceMyProductDown extends BasePackDown {

	// 我的服务产品列表
	public List<ServiceProductInfo> myServiceProductList;
	public String page_size;
	public String page_num;
	public String total_page;
	public String total_count;
	public String create_time; 

	public PackServiceMyProductDown() {
		myServiceProductList = new ArrayList<ServiceProductInfo>();
		page_size = "";
		page_num = "";
		total_page = "";
		total_count = "";
		create_time = "";
	}

	@Override
	public void fillData(JSONObject json) {

		try {
			// Cleared first so a new response replaces, rather than appends to, the earlier list.
			myServiceProductList.clear();
			JSONObject data = json.getJSONObject("data");
			page_size = data.getString("page_size");
			page_num = data.getString("page_num");
			total_page = data.getString("total_page");
			total_count = data.getString("total_count");
			// create_time is optional; when absent it is not reset and keeps the value from an
			// earlier call.
			if (data.has("create_time")) {
				create_time = data.getString("create_time");
			}
			// "datalist" sits beside "data" in the reply, not inside it.
			JSONArray datalist = json.getJSONArray("datalist");
			for (int i = 0; i < datalist.length(); i++) {
				ServiceProductInfo service_info = new ServiceProductInfo();
				JSONObject temp_json = datalist.getJSONObject(i);
				// A missing key in item i throws, so items 0 to i-1 stay in the list and later
				// items are dropped.
				service_info.title = temp_json.getString("title");
				service_info.html_url = temp_json.getString("html_url");
				service_info.type = temp_json.getString("type");
				service_info.create_time = temp_json.getString("create_time");
				service_info.style = temp_json.getString("style");

				myServiceProductList.add(service_info);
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
