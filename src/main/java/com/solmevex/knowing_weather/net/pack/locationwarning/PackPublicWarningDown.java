/*
 * Parses the public area-warning response into publicList, one LocationWarningInfo per entry of
 * warn_pub_list. fillData clears the list, then passes each entry to getInfo, which reads the
 * name, end date, content, two wind radii, the centre point and, through getPositions, the list of
 * positions. A JSONException inside getInfo drops only that entry, while one from the outer array
 * access ends the loop.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共区域预警的数据
 */
public class PackPublicWarningDown extends BasePackDown {

	private final String KEY_DATA = "warn_pub_list";
	private final String KEY_NAME = "name";
	private final String KEY_EXPIRY_DATE = "end_date";
	private final String KEY_CONTENT = "content";
	private final String KEY_WIND_SEVEN = "rad_seven";
	private final String KEY_WIND_TEN = "rad_ten";
	private final String KEY_CENTER_LATITUDE = "c_lat";
	private final String KEY_CENTER_LONGITUDE = "c_log";
	private final String KEY_WARNING_POSITIONS = "position_list";
	private final String KEY_LATITUDE = "lat";
	private final String KEY_LONGITUDE = "log";
	
	/** 公共区域预警的数据 */
	public List<LocationWarningInfo> publicList = new ArrayList<LocationWarningInfo>();
	
	public PackPublicWarningDown() {

	}

	@Override
	public void fillData(JSONObject json) {
		
		publicList.clear();
		try {
			JSONArray array = json.getJSONArray(KEY_DATA);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				LocationWarningInfo info = getInfo(object);
				// Entries that failed in getInfo come back null and are skipped, so list indices
				// need not match the array.
				if (info != null) {
					publicList.add(info);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获得数据
	 */
	private LocationWarningInfo getInfo(JSONObject object) {
		try {
			LocationWarningInfo warningInfo = new LocationWarningInfo();
			warningInfo.name = object.getString(KEY_NAME);
			warningInfo.expiryDate = object.getString(KEY_EXPIRY_DATE);
			warningInfo.content = object.getString(KEY_CONTENT);
			// Wind radii arrive as text; empty text gives 0, otherwise the number is truncated to
			// an int, so "250.8" becomes 250.
			String windSevenStr = object.getString(KEY_WIND_SEVEN);
			if (TextUtils.isEmpty(windSevenStr)) {
				warningInfo.windSeven = 0;
			} else {
				warningInfo.windSeven = Double.valueOf(windSevenStr).intValue();
			}
			String windTenStr = object.getString(KEY_WIND_TEN);
			if (TextUtils.isEmpty(windTenStr)) {
				warningInfo.windTen = 0;
			} else {
				warningInfo.windTen = Double.valueOf(windTenStr).intValue();
			}
			// Centre coordinates keep their fraction, and empty text gives 0.
			String latitude = object.getString(KEY_CENTER_LATITUDE);
			if (TextUtils.isEmpty(latitude)) {
				warningInfo.latitude = 0;
			} else {
				warningInfo.latitude = Double.valueOf(latitude);
			}
			String longitude = object.getString(KEY_CENTER_LONGITUDE);
			if (TextUtils.isEmpty(longitude)) {
				warningInfo.longitude = 0;
			} else {
				warningInfo.longitude = Double.valueOf(longitude);
			}
			// A missing position_list throws and drops the whole warning through the catch below.
			JSONArray posiArray = object.getJSONArray(KEY_WARNING_POSITIONS);
			List<MyPosition> positions = getPositions(posiArray);
			// A null result means a point failed to parse; the warning is then kept with no
			// positions added.
			if (positions != null) {
				warningInfo.warningPositions.addAll(positions);
			}
			return warningInfo;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private List<MyPosition> getPositions(JSONArray array) {

		if (null == array) {
			return null;
		}
		
		try {
			// Any point missing lat or log discards all points of this warning, not just that one.
			List<MyPosition> positions = new ArrayList<MyPosition>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				MyPosition position = new MyPosition();
				position.latitude = object.getDouble(KEY_LATITUDE);
				position.longitude = object.getDouble(KEY_LONGITUDE);
				positions.add(position);
			}
			return positions;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String toString() {
		return null;
	}

}
