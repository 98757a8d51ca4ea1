/*
 * Parses a historical monitor response: fillData reads the dataList array and turns each object
 * into a HistoricalMonitorInfo, appending it to guideList in array order.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史监测点详情接收类
 */
public class PackHistoricalMonitorDown extends BasePackDown {

	public List<HistoricalMonitorInfo> guideList ;//列表

	@Override
	public void fillData(JSONObject json) {

		// guideList is replaced with a new list on each call, so earlier results are dropped, and
		// a caller still holding the old reference keeps the old contents.
		guideList = new ArrayList<HistoricalMonitorInfo>();
		HistoricalMonitorInfo info ;
        try {
            // json must not be null, since a null argument throws NullPointerException, which this
            // catch does not cover. A missing or non-array dataList throws JSONException here and
            // leaves guideList empty.
            JSONArray dataList = json.getJSONArray("dataList");
            for (int i = 0 ; i<dataList.length();i++){
                info = new HistoricalMonitorInfo();
                JSONObject item = dataList.getJSONObject(i);
                // optString returns an empty string for a missing key, so absent fields come
                // through as empty text rather than null.
                info.time = item.optString("time");
                info.tem = item.optString("tem");
                info.rain = item.optString("rain");
                info.visibility = item.optString("visibility");
                info.winddir = item.optString("winddir");
                info.winPower = item.optString("winPower");
                info.winSpeed = item.optString("winSpeed");
                guideList.add(info);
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
