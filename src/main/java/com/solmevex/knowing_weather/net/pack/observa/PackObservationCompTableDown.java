/*
 * Parses the temperature comparison reply into two lists of ItemObservationCompTable rows: h_list
 * goes to listDataH and l_list to listDataL. The h_list array is read completely before l_list, so
 * a failure stops everything after it. Missing fields become empty strings through optString,
 * while a missing array or a non-object element raises JSONException.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackObservationCompTableDown extends BasePackDown {

	// 最高温
	public List<ItemObservationCompTable> listDataH = new ArrayList<ItemObservationCompTable>();

	// 最低温
	public List<ItemObservationCompTable> listDataL = new ArrayList<ItemObservationCompTable>();

	@Override
	public void fillData(JSONObject jsonObject) {
		// Both lists are cleared first, so a reused instance holds only the latest reply even when
		// parsing stops partway.
		listDataH.clear();
		listDataL.clear();
		try {
			JSONArray jsonArray1 = jsonObject.getJSONArray("h_list");
			for (int i = 0; i < jsonArray1.length(); i++) {
				try {
					JSONObject object = jsonArray1.getJSONObject(i);
					ItemObservationCompTable item = new ItemObservationCompTable();
					// Appends a highest-temperature, time-of-occurrence label on separate lines.
					// For example, show_time "08" becomes "08", then a line for highest
					// temperature, then a line for time of occurrence.
					item.show_time = object.optString("show_time")+"\n\r最高温\n\r出现时间";
					item.soil_tem = object.optString("soil_tem");
					item.soil_time = object.optString("soil_time");
					item.cement_tem = object.optString("cement_tem");
					item.cement_time = object.optString("cement_time");
					item.asphalt_tem = object.optString("asphalt_tem");
					item.asphalt_time = object.optString("asphalt_time");
					item.brick_tem = object.optString("brick_tem");
					item.brick_time = object.optString("brick_time");
					item.sandgravel_tem = object.optString("sandgravel_tem");
					item.sandgravel_time = object.optString("sandgravel_time");
					item.tem = object.optString("tem");
					item.time = object.optString("time");
					listDataH.add(item);
				} catch (JSONException e) {
					e.printStackTrace();
					// Returning here keeps the rows already added and skips the rest of h_list and
					// all of l_list.
					return;
				}
			}
			// This line is reached only if h_list parsed fully. A missing l_list falls to the
			// outer catch and leaves listDataL empty.
			JSONArray jsonArray2 = jsonObject.getJSONArray("l_list");
			for (int i = 0; i < jsonArray2.length(); i++) {
				try {
					JSONObject object = jsonArray2.getJSONObject(i);
					ItemObservationCompTable item = new ItemObservationCompTable();
					// Same as the h_list row, but the label says lowest temperature.
					item.show_time = object.optString("show_time")+"\n\r最低温\n\r出现时间";
					item.soil_tem = object.optString("soil_tem");
					item.soil_time = object.optString("soil_time");
					item.cement_tem = object.optString("cement_tem");
					item.cement_time = object.optString("cement_time");
					item.asphalt_tem = object.optString("asphalt_tem");
					item.asphalt_time = object.optString("asphalt_time");
					item.brick_tem = object.optString("brick_tem");
					item.brick_time = object.optString("brick_time");
					item.sandgravel_tem = object.optString("sandgravel_tem");
					item.sandgravel_time = object.optString("sandgravel_time");
					item.tem = object.optString("tem");
					item.time = object.optString("time");
					listDataL.add(item);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
