/*
 * Builds the suggestion list request. It sends count and the user id as strings, and getName
 * returns the fixed NAME.
 */
package com.solmevex.knowing_weather.net.pack.feedback;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackSuggestListUp extends BasePackUp<PackSuggestListDown>{

	/** 数据名 */
	public static final String NAME = "suggest_list";
	
	public String count="";
	
	public String userid="";
	
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject=null;
		try {
			jsonObject=new JSONObject();
			jsonObject.put("count", count);
			// The field is named userid but is sent under the key "user_id".
			jsonObject.put("user_id", userid);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSONException the method returns null instead of a partial object.
			return null;
		}
		
		return jsonObject;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
