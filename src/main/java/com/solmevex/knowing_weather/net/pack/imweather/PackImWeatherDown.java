/*
 * Parses a weather news list: fillData clears arrayList, then turns each info_list element into an
 * ImWeather, mapping release_time to date along with title, url and id.
 */
package com.solmevex.knowing_weather.net.pack.imweather;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气资讯列表接收类
 */
public class PackImWeatherDown extends BasePackDown {
	public List<ImWeather> arrayList = new ArrayList<ImWeather>();
	@Override
	public void fillData(JSONObject json) {
		// The list is reused across calls. A missing info_list leaves it empty after clearing, and
		// a failing element keeps only the earlier entries.
		arrayList.clear();
		try {
			JSONArray arraybanner = json.getJSONArray("info_list");
			for (int i = 0; i < arraybanner.length(); i++) {
				ImWeather imWeather = new ImWeather();
				JSONObject objbanner = arraybanner.getJSONObject(i);
				imWeather.date = objbanner.optString("release_time");
				imWeather.title = objbanner.optString("title");
				imWeather.url = objbanner.optString("url");
				imWeather.id = objbanner.optString("id");
				arrayList.add(imWeather);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * ImWeather is a non-static inner class, so its instances need an enclosing PackImWeatherDown.
	 */
	public class ImWeather{
		public String date;
		public String title;
		public String url;
		public String id;
	}
}
