/*
 * Parses the "datalist" array of a station wind reply into FltjZd records. PackFltjHourDown and
 * PackFltjHourStaDown extend this class without changes, so they use the same parsing. fillData
 * rebuilds datalist on each call.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风力追踪具体台站信息下行包
 *
 */
public class PackFltjZdDown extends BasePackDown {
	/**
	 * 实况信息
	 */
	public List<FltjZd> datalist;

	@Override
	public void fillData(JSONObject json) {
		// A fresh list on each call: a missing or non-array "datalist" leaves it empty, not null.
		datalist = new ArrayList<FltjZd>();
		try {
			JSONArray arrayZD = json.getJSONArray("datalist");
			// A malformed entry throws and ends the loop, keeping the entries already added.
			for (int i = 0; i < arrayZD.length(); i++) {
				JSONObject currentZD = arrayZD.getJSONObject(i);
				FltjZd fltjZd = new FltjZd();
				fltjZd.time = currentZD.optString("time");
				fltjZd.county = currentZD.optString("county");
				fltjZd.windpower = currentZD.optString("windpower");
				fltjZd.winddirection = currentZD.optString("winddirection");
				fltjZd.windFengLi = currentZD.optString("fl");
				datalist.add(fltjZd);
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
