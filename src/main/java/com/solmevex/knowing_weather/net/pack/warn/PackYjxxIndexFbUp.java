/*
 * Request pack for the yjxx_index_fb_list_new call, sending one area id taken from a local city.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackYjxxIndexFbUp extends BasePackUp<PackYjxxIndexFbDown>{

	public static final String NAME = "yjxx_index_fb_list_new";
	public String area = "";
	
	@Override
	public String getName() {
		// The area follows the # in the name, so requests for different areas get distinct names.
		return NAME+"#"+area;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject=null;
		try {
			jsonObject=new JSONObject();
			jsonObject.put("area", area);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}

	/**
	 * Uses the city's parent id when isFjCity is true, and its own id otherwise; city must not be
	 * null.
	 */
	public void setCity(PackLocalCity city) {
		if(city.realmGet$isFjCity()){
			area = city.realmGet$PARENT_ID();
		}else{
			area = city.realmGet$ID();
		}
	}

}
