/*
 * Help question request sent under the name help_question and answered by PackUseGuideDown.
 * toJSONObject puts the help field under the key type.
 */
package com.solmevex.knowing_weather.net.pack.helpquestion;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用帮助
 */
public class PackUseGuideUp extends BasePackUp<PackUseGuideDown> {

	public static final String NAME = "help_question";

	public String help = "4";//固定类型
	public PackUseGuideUp() {

	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject json = new JSONObject();

		try {
			// If put throws, the exception is printed and the empty object is still returned.
			json.put("type",help);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;




	}
	
	@Override
	public String getName() {
		return NAME;
	}
}
