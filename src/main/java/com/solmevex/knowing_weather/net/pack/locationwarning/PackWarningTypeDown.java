/*
 * Parses the warning type list into WarningTypeInfo entries of id and name, kept in array order;
 * fillData clears the list first, and getTypeInfoList returns that same list.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警-订单类型的返回
 */
public class PackWarningTypeDown extends BasePackDown {

	private final String KEY_WARNING_TYPE_LIST = "warn_position_type_list";
	private final String KEY_ID = "id";
	private final String KEY_NAME = "name";

	/** 个人预警消息信息列表 */
	private List<WarningTypeInfo> infoList = new ArrayList<WarningTypeInfo>();

	public PackWarningTypeDown() {

	}

	@Override
	public void fillData(JSONObject json) {
		infoList.clear();
		try {
			JSONArray typeArray = json.getJSONArray(KEY_WARNING_TYPE_LIST);
			for (int i = 0; i < typeArray.length(); i++) {
				JSONObject typeObj = typeArray.getJSONObject(i);
				// getTypeInfo never returns null, so every array entry adds an item even when its
				// keys are missing.
				infoList.add(getTypeInfo(typeObj));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private WarningTypeInfo getTypeInfo(JSONObject object) {
		WarningTypeInfo info = new WarningTypeInfo();
		try {
			// A missing id leaves both fields at their empty defaults, while a missing name keeps
			// the id.
			info.id = object.getString(KEY_ID);
			info.name = object.getString(KEY_NAME);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

	/** 获得个人预警消息信息列表 */
	public List<WarningTypeInfo> getTypeInfoList() {
		return infoList;
	}

	@Override
	public String toString() {
		return null;
	}

}
