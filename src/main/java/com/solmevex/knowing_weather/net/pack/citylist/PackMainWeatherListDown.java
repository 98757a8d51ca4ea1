/*
 * Parses the home-page refresh reply into MainWeatherBean rows, one for each object in the week
 * array, and copies every field as a string, with optString giving "" for a missing key.
 */
package com.solmevex.knowing_weather.net.pack.citylist;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 主页刷新获取数据
 */
public class PackMainWeatherListDown extends BasePackDown {

	public List<MainWeatherBean> weekList = new ArrayList<>();

	@Override
	public void fillData(JSONObject json) {

		// The list is not cleared here, so a second fillData call on the same instance adds a
		// second set of rows; without a week array, nothing changes.
		JSONArray weeks = json.optJSONArray("week");

		if (weeks == null) {
			return;
		}

		for (int i = 0; i < weeks.length(); i++) {
			JSONObject weatherobj = weeks.optJSONObject(i);
			// Elements that are not objects are skipped, so the list can be shorter than the
			// array.
			if (weatherobj == null) {
				continue;
			}
			MainWeatherBean mainWeatherBean = new MainWeatherBean();
			mainWeatherBean.gdt = weatherobj.optString("gdt");//日期
			mainWeatherBean.higt = weatherobj.optString("higt");//高温
			mainWeatherBean.lowt = weatherobj.optString("lowt");//低温
			mainWeatherBean.wt_ico = weatherobj.optString("wt_ico");//天气
			mainWeatherBean.key_area = weatherobj.optString("key_area");//区域
			mainWeatherBean.is_night = weatherobj.optString("is_night");//是否夜晚(1是)
			weekList.add(mainWeatherBean);
		}
	}

}
