/*
 * Parses the area position response into one OceanAreaInfo per entry of area_position_list, stored
 * in areaMap under its type. fillData clears the map, then each entry goes through addAreaInfo,
 * which reads the type, the name list through addAreaNames and the boundary list through
 * addAreaPositions, whose items each get their points from addPositions. Each helper catches its
 * own JSONException, so a bad item ends only its own list and keeps what was read before it.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackAreaPositionDown extends BasePackDown {

	private final String KEY_DATA = "area_position_list";
	private final String KEY_TYPE = "type";
	private final String KEY_AREA_LIST = "area_list";
	private final String KEY_NAME_LIST = "team_list";
	private final String KEY_AREA_ID = "team_id";
	private final String KEY_AREA_NAME = "name";
	private final String KEY_LATITUDE = "lat";
	private final String KEY_LONGITUDE = "log";
	private final String KEY_POSITION_LIST = "position_list";
	
	

	/**
	 * Keyed by OceanAreaInfo.type; a later entry with the same type replaces an earlier one.
	 */
	public Map<Integer, OceanAreaInfo> areaMap = new HashMap<Integer, OceanAreaInfo>();

	@Override
	public void fillData(JSONObject json) {
		areaMap.clear();
		JSONArray dataArray = null;
		try {
			// A missing area_position_list throws here, leaving areaMap empty.
			dataArray = json.getJSONArray(KEY_DATA);
			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject data = dataArray.getJSONObject(i);
				OceanAreaInfo areaInfo = addAreaInfo(data);
				if (areaInfo != null) {
					areaMap.put(areaInfo.type, areaInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取指定类型的数据
	 *
	 * @return
	 */
	public OceanAreaInfo getAreaInfo(int type) {
		return areaMap.get(type);
	}

	/**
	 * 添加海域信息
	 *
	 */
	private OceanAreaInfo addAreaInfo(JSONObject data) {
		if (data == null)
			return null;
		OceanAreaInfo areaInfo = new OceanAreaInfo();
		try {
			// If type is missing the lists are never read, and the object is still returned with
			// type -1 and empty lists, so it lands in areaMap under -1.
			areaInfo.type 				= data.getInt(KEY_TYPE);
			areaInfo.namePositions 		= addAreaNames(data.getJSONArray(KEY_NAME_LIST));
			// Read after the names, so a missing team_list also leaves areaPositions as its
			// default empty list.
			areaInfo.areaPositions 		= addAreaPositions(data.getJSONArray(KEY_AREA_LIST));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return areaInfo;
	}

	
	/**
	 * 添加渔区/航区 名称 位置信息列表
	 *
	 */
	private List<AreaNameInfo> addAreaNames(JSONArray array) {
		if (array == null)
			return null;
		List<AreaNameInfo> list = new ArrayList<AreaNameInfo>();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jSONObject = array.getJSONObject(i);
				AreaNameInfo info = new AreaNameInfo();
				info.name 				= jSONObject.getString(KEY_AREA_NAME);
				info.latitude 			= jSONObject.getDouble(KEY_LATITUDE);
				info.longitude 			= jSONObject.getDouble(KEY_LONGITUDE);
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}
	
	/**
	 * 添加渔区/航区范围列表
	 *
	 */
	private List<AreaPositionInfo> addAreaPositions(JSONArray array) {
		if (array == null)
			return null;
		List<AreaPositionInfo> list = new ArrayList<AreaPositionInfo>();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jSONObject = array.getJSONObject(i);
				AreaPositionInfo info = new AreaPositionInfo();
				info.id 				= jSONObject.getString(KEY_AREA_ID);
				// A missing position_list throws before this boundary is added and ends the loop,
				// so later boundaries are dropped as well.
				info.positionList 		= addPositions(jSONObject.getJSONArray(KEY_POSITION_LIST));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}
	
	/**
	 * 添加位置信息列表
	 *
	 */
	private List<MyPosition> addPositions(JSONArray array) {
		if (array == null)
			return null;
		List<MyPosition> list = new ArrayList<MyPosition>();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jSONObject = array.getJSONObject(i);
				MyPosition info = new MyPosition();
				info.latitude 			= jSONObject.getDouble(KEY_LATITUDE);
				// MyPosition.name is not read here and stays empty.
				info.longitude 			= jSONObject.getDouble(KEY_LONGITUDE);
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

	@Override
	public String toString() {
		return null;
	}

}
