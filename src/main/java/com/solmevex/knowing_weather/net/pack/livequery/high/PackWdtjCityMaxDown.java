/*
 * Parses a "datalist" array into entries with time, max_wd and county, reusing the WdtjZdz type
 * from PackWdtjZdzDown.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求最高温度地市
 *
 */
public class PackWdtjCityMaxDown extends BasePackDown {


	/**
	 * 数据列表:
	 */
	public List<PackWdtjZdzDown.WdtjZdz> datalist;

	@Override
	public void fillData(JSONObject jsonObject) {
		datalist = new ArrayList<>();
		try {

			JSONArray datalists = jsonObject.getJSONArray("datalist");

			// WdtjZdz is a non-static inner class, so each instance needs an enclosing
			// PackWdtjZdzDown. This one outer object serves the whole loop.
			PackWdtjZdzDown packWdtjZdzDown = new PackWdtjZdzDown();
			for (int i = 0; i < datalists.length(); i++) {
				JSONObject data = datalists.getJSONObject(i);
				PackWdtjZdzDown.WdtjZdz wdtjZdz = packWdtjZdzDown. new WdtjZdz();
				// getString throws when a key is missing, which ends parsing; entries added before
				// that stay in the list.
				wdtjZdz.time = data.getString("time");
				wdtjZdz.max_wd = data.getString("max_wd");
				wdtjZdz.county = data.getString("county");
				datalist.add(wdtjZdz);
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
