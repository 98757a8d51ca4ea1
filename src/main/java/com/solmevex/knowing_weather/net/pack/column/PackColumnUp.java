/*
 * Builds a column request for one column type. The body carries column_type, and getName appends
 * the type after '#', so "news" gives column#news.
 */
package com.solmevex.knowing_weather.net.pack.column;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取栏目配置上传信息包
 * 
 */
public class PackColumnUp extends
		BasePackUp<PackColumnDown> {

	final public static String NAME = "column";
	
	/** 栏目类型 */
	public String column_type = "";
	
	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("column_type", column_type);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when put fails, in which case the caller gets null.
		return null;
	}

	@Override
	public String getName() {
		return NAME+"#"+column_type;
	}
}
