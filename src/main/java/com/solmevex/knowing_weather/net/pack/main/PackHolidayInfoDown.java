/*
 * Parses a holiday reply into two pairs of lists, one pair for "holiday_list" and one for
 * "work_list". Each entry that is a JSON object becomes an ItemHoliday, and its datetime string is
 * also appended to the matching string list, so each pair keeps the same length and order. All
 * four lists are cleared at the start of fillData.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackHolidayInfoDown extends BasePackDown{

	/**
	 * ItemHoliday is a non-static inner class, so each instance is tied to the enclosing
	 * PackHolidayInfoDown that created it in fillData.
	 */
	public class  ItemHoliday{
		public String datetime;
	}
	
	public List<ItemHoliday> holiday_list = new ArrayList<>();
	public List<ItemHoliday> work_list = new ArrayList<>();
	public List<String> holiday_list_String = new ArrayList<>();
	public List<String> work_list_String = new ArrayList<>();
	
	@Override
	public void fillData(JSONObject json) {
		work_list.clear();
		holiday_list.clear();
		holiday_list_String.clear();
		work_list_String.clear();
		
		// A key that is present but does not hold an array passes has() yet yields null from
		// optJSONArray, and is then skipped.
		if(json.has("holiday_list")) {
			JSONArray array = json.optJSONArray("holiday_list");
			if (array != null){
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					// A non-object entry is skipped before anything is added, which keeps the
					// object list and the string list the same length.
					if (item == null){
						continue;
					}
					ItemHoliday bean = new ItemHoliday();
					// A missing datetime becomes "", and that empty string is still added to both
					// lists.
					bean.datetime = item.optString("datetime");
					holiday_list.add(bean);
					holiday_list_String.add(bean.datetime);
				}
			}
		}

		// Follows the same steps as the holiday branch, filling work_list and work_list_String.
		if(json.has("work_list")) {
			JSONArray array = json.optJSONArray("work_list");
			if (array != null){
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item == null){
						continue;
					}
					ItemHoliday bean = new ItemHoliday();
					bean.datetime = item.optString("datetime");
					work_list.add(bean);
					work_list_String.add(bean.datetime);
				}
			}
		}
	}

}
