/*
 * Parses the reply's xdx_ColumnList array into XdxColumnInfo entries, replacing earlier ones. Each
 * uppercase JSON key is copied into the matching lowercase field.
 */
package com.solmevex.knowing_weather.net.pack.column;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取下垫面栏目的下载包
 *
 */
public class PackXdxColumnDown extends BasePackDown {

	public List<XdxColumnInfo> arrcolumnInfo = new ArrayList<XdxColumnInfo>();

	@Override
	public void fillData(JSONObject json) {
		arrcolumnInfo.clear();

		try {
			// A missing array throws and the exception is caught, so the list stays empty. Every
			// field is read with optString, so an absent key gives "" instead of ending the loop.
			JSONArray jsonArray = json.getJSONArray("xdx_ColumnList");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					XdxColumnInfo columnInfo = new XdxColumnInfo();
					// An element that is not an object throws here, which ends the loop while
					// keeping the earlier entries.
					JSONObject info = jsonArray.getJSONObject(i);
					columnInfo.name = info.optString("NAME");//栏目名称
					columnInfo.url = info.optString("URL");//地址
					columnInfo.is_show2 = info.optString("IS_SHOW2");
					columnInfo.is_valid = info.optString("IS_VALID");//是否可用
					columnInfo.icon1 = info.optString("ICON1");//默认图标
					columnInfo.icon2 = info.optString("ICON2");//选中图标
					columnInfo.id = info.optString("ID");
					columnInfo.ordid = info.optString("ORDID");
					columnInfo.area_id = info.optString("AREA_ID");

					arrcolumnInfo.add(columnInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
