package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门应用
 * 
 */
public class PackHotAppDown extends BasePackDown {

	/**
	 * 应用集合
	 */
	public List<HotAppInfo> info = new ArrayList<HotAppInfo>();

	@Override
	public void fillData(JSONObject json) {
		try {
			info.clear();
			// getJSONArray and getString throw on a missing key. An entry that throws is
			// skipped and parsing goes on with the next one.
			JSONArray data = json.getJSONArray("app_list");
			for (int i = 0; i < data.length(); i++) {
				try {
					JSONObject obj = data.getJSONObject(i);
					HotAppInfo pro = new HotAppInfo();
					pro.name = obj.getString("name");// 应用名
					pro.ico = obj.getString("ico");// 图标url
					pro.url = obj.getString("url");// 应用下载地址或网页地址
					pro.package_name = obj.getString("package_name");//应用包名
					info.add(pro);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
