/*
 * Request for the column_grade query, sending column_type. Its reply is parsed by
 * PackYjColumnGradeDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天花板栏目信息
 */
public class PackYjColumnGradeUp extends BasePackUp<PackYjColumnGradeDown> {
	public static final String NAME = "column_grade";
	public String column_type;// 类型

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// column_type has no default. While it is null, put stores no entry, so the body is an
			// empty object.
			jsonObject.put("column_type", column_type);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
