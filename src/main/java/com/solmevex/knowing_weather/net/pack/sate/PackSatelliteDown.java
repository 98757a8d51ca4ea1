/*
 * Parses a response's "imgList" array into Satellite entries, each holding a URL and a time
 * string. Every call to fillData refills the one public list in place.
 */
package com.solmevex.knowing_weather.net.pack.sate;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卫星云图下行包
 */
public class PackSatelliteDown extends BasePackDown {

	/**
	 * Public and refilled in place, so code holding this reference sees the newest contents after
	 * each fillData.
	 */
	public List<Satellite> satelliteList = new ArrayList<Satellite>();

	@Override
	public void fillData(JSONObject json) {
		try {
			// Clearing first keeps a repeated call from appending to earlier results.
			satelliteList.clear();

			JSONArray jarray_imgList = json.getJSONArray("imgList");
			for (int i = 0; i < jarray_imgList.length(); i++) {
				Satellite satellite = new Satellite();
				JSONObject jobject_item = jarray_imgList.getJSONObject(i);

				satellite.url = jobject_item.getString("url");
				satellite.time = jobject_item.getString("time");

				satelliteList.add(satellite);
			}

		} catch (JSONException e) {
			// A missing url or time makes getString throw, which ends the loop, so the list keeps
			// only the entries added before the bad one.
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}
}
