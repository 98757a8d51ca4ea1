/*
 * Parses the personalised warning reply into an authorisation flag and a list of
 * LocationWarningInfo orders. fillData resets both, reads is_auth, then passes each object in
 * warn_acu_list to getInfo. getInfo reads the scalar fields and calls getPositions for the three
 * coordinate lists. A failure affects only its own level: a bad position list leaves that list
 * empty, a bad order is skipped, and a missing is_auth or warn_acu_list leaves an empty result.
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
 * 个性化预警信息下载包
 *
 */
public class PackAccurateWarningDown extends BasePackDown {
	/**
	 * Compare auth with these two values; auth is "" when is_auth could not be read.
	 */
	public final static String UNAUTH = "0"; // 未授权
	public final static String AUTHED = "1"; // 已授权
	private final String KEY_DATA = "warn_acu_list";
	private final String KEY_NAME = "name";
	private final String KEY_EXPIRY_DATE = "end_date";
	private final String KEY_CONTENT = "content";
	private final String KEY_WIND_SEVEN = "rad_seven";
	private final String KEY_WIND_TEN = "rad_ten";
	private final String KEY_CENTER_LATITUDE = "c_lat";
	private final String KEY_CENTER_LONGITUDE = "c_log";
	private final String KEY_WARNING_POSITIONS = "position_list";
	private final String KEY_USER_POSITIONS = "user_list";
	private final String KEY_MANAGER_POSITIONS = "manager_list";
	private final String KEY_LATITUDE = "lat";
	private final String KEY_LONGITUDE = "log";
	private final String KEY_IS_AUTH = "is_auth";
	private final String KEY_AREA_NAME = "area_name";

	public List<LocationWarningInfo> accurateList = new ArrayList<LocationWarningInfo>();
	public String auth = ""; // 是否授权 0-未授权 1-已授权

	@Override
	public void fillData(JSONObject json) {
		// Reset first, so calling fillData again on the same instance does not keep or add to
		// earlier results.
		auth = "";
		accurateList.clear();
		try {
			// Read before the list: if is_auth is missing, the exception also skips the whole
			// list.
			auth = json.getString(KEY_IS_AUTH);
			JSONArray array = json.getJSONArray(KEY_DATA);
			for (int i = 0; i < array.length(); i++) {
				JSONObject objectInfo = array.getJSONObject(i);
				LocationWarningInfo info = getInfo(objectInfo);
				// getInfo returns null for an order that lacks a required key, so only that order
				// is dropped.
				if (info != null) {
					accurateList.add(info);
				}
			}
		} catch (JSONException error) {
			error.printStackTrace();
		}
	}

	/**
	 * 获得个性化预警信息
	 */
	private LocationWarningInfo getInfo(JSONObject objectInfo) {
		// Every key read here with getString or getJSONArray is required; any JSONException
		// returns null for the whole order.
		try {
			LocationWarningInfo info = new LocationWarningInfo();
			info.name = objectInfo.getString(KEY_NAME);
			info.expiryDate = objectInfo.getString(KEY_EXPIRY_DATE);
			info.content = objectInfo.getString(KEY_CONTENT);
			String windSeven = objectInfo.getString(KEY_WIND_SEVEN);
			// An empty radius string means 0; any other value is parsed as a double and truncated,
			// so "12.7" becomes 12.
			if (TextUtils.isEmpty(windSeven)) {
				info.windSeven = 0;
			} else {
				info.windSeven = Double.valueOf(windSeven).intValue();
			}
			String windTen = objectInfo.getString(KEY_WIND_TEN);
			if (TextUtils.isEmpty(windTen)) {
				info.windTen = 0;
			} else {
				info.windTen = Double.valueOf(windTen).intValue();
			}
			// The centre coordinates follow the same empty-means-zero rule but keep the fraction.
			String latitude = objectInfo.getString(KEY_CENTER_LATITUDE);
			if (TextUtils.isEmpty(latitude)) {
				info.latitude = 0;
			} else {
				info.latitude = Double.valueOf(latitude);
			}
			String longitude = objectInfo.getString(KEY_CENTER_LONGITUDE);
			if (TextUtils.isEmpty(longitude)) {
				info.longitude = 0;
			} else {
				info.longitude = Double.valueOf(longitude);
			}
			JSONArray warningPosArray = objectInfo
					.getJSONArray(KEY_WARNING_POSITIONS);
			List<MyPosition> warningPositions = getPositions(warningPosArray);
			// When getPositions returns null, the list created in LocationWarningInfo stays empty
			// rather than null.
			if (warningPositions != null) {
				info.warningPositions.addAll(warningPositions);
			}
			JSONArray userPosArray = objectInfo.getJSONArray(KEY_USER_POSITIONS);
			List<MyPosition> userPositions = getPositions(userPosArray);
			if (userPositions != null) {
				info.userPositions.addAll(userPositions);
			}
			JSONArray managerPosArray = objectInfo
					.getJSONArray(KEY_MANAGER_POSITIONS);
			List<MyPosition> managerPositions = getPositions(managerPosArray);
			if (managerPositions != null) {
				info.managerPositions.addAll(managerPositions);
			}
			return info;
		} catch (JSONException error) {
			error.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取所有的位置信息
	 */
	private List<MyPosition> getPositions(JSONArray array) {
		if (array == null) {
			return null;
		}
		// Each item needs lat, log and area_name; one bad item makes the whole group null instead
		// of a partial list.
		try {
			List<MyPosition> positionlist = new ArrayList<MyPosition>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject itemObject = array.getJSONObject(i);
				MyPosition info = new MyPosition();
				// getDouble accepts a number or a numeric string.
				info.latitude = itemObject.getDouble(KEY_LATITUDE);
				info.longitude = itemObject.getDouble(KEY_LONGITUDE);
				info.name = itemObject.getString(KEY_AREA_NAME);
				positionlist.add(info);
			}
			return positionlist;
		} catch (JSONException error) {
			error.printStackTrace();
		}
		return null;
	}

	@Override
	public String toString() {
		return null;
	}

}
