/*
 * Parses one warning-line response into a label and an ordered list of coordinate points. The
 * label holds the name, the color and a text anchor position. fillData empties the list, reads the
 * label fields, then walks warn_line_list in array order and adds one row per element.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全国预警符号信息
 * 
 */
public class PackTyphoonWarnLineDown extends BasePackDown {

	public String name = "";// 灾害名
	public double txt_longitude = 0; // 文字经度
	public double txt_latitude = 0; // 文字纬度
	public String color;// 灾害颜色
	public List<PackTyphoonWarnLineRow> list = new ArrayList<PackTyphoonWarnLineRow>(); // 预警线坐标列表

	@Override
	public void fillData(JSONObject jsonObject) {
		// Clearing first keeps an object that is filled again from piling up points from an
		// earlier response.
		list.clear();
		try {
			color=jsonObject.getString("color");
			name = jsonObject.getString("warn_name");
			txt_longitude = jsonObject.getDouble("txt_lon");
			// The text latitude is read from key txt_lag, and each point row below uses lag the
			// same way.
			txt_latitude = jsonObject.getDouble("txt_lag");
			JSONArray jsonRow = jsonObject.getJSONArray("warn_line_list");
			for (int i = 0; i < jsonRow.length(); i++) {
				JSONObject row = jsonRow.getJSONObject(i);
				PackTyphoonWarnLineRow packRow = new PackTyphoonWarnLineRow();
				packRow.latitude = row.getDouble("lag");
				packRow.longitude = row.getDouble("lon");
				list.add(packRow);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

	/**
	 * 
	 * 预警线坐标点
	 * 
	 *
	 */
	public class PackTyphoonWarnLineRow {

		public double longitude = 0;
		public double latitude = 0;

	}
}
