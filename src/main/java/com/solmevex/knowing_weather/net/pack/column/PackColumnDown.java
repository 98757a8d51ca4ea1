/*
 * Parses the reply to a column request into ColumnInfo entries from column_list, clearing earlier
 * entries first.
 */
package com.solmevex.knowing_weather.net.pack.column;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取栏目的下载包--请求: column#栏目类型
 * 
 */
public class PackColumnDown extends BasePackDown {
	
	public List<ColumnInfo> arrcolumnInfo = new ArrayList<ColumnInfo>();
	
	@Override
	public void fillData(JSONObject json) {
		arrcolumnInfo.clear();
		
		// getJSONArray, getJSONObject and getString throw when a key or object is missing, and the
		// catch then ends parsing but keeps the entries already added. Only req_url is optional
		// and falls back to "".
		try {
			JSONArray jsonArray = json.getJSONArray("column_list");
			if(jsonArray != null){
				for(int i=0;i<jsonArray.length();i++){
					ColumnInfo columnInfo = new ColumnInfo();
					JSONObject info = jsonArray.getJSONObject(i);
					columnInfo.name = info.getString("name");
					columnInfo.type = info.getString("type");
					columnInfo.req_url = info.optString("req_url");
					
					arrcolumnInfo.add(columnInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
