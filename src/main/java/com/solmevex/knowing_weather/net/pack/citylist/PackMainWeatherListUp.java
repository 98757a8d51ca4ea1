/*
 * Builds the idx_cb_tq request, whose body has a single area field: cityList flattened into one
 * comma-separated string. format walks the list and skips null entries, and cityToString renders
 * each city, adding the parent ID when the city's isFjCity flag is set.
 */
package com.solmevex.knowing_weather.net.pack.citylist;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建主页天气列表上传信息包
 * 
 * 
 */
public class PackMainWeatherListUp extends BasePackUp<PackMainWeatherListDown> {

	final public static String NAME = "idx_cb_tq";

	public List<PackLocalCity> cityList = new ArrayList<>();

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("area", format());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

	private String format() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cityList.size(); i++) {
			PackLocalCity city = cityList.get(i);
			if (city == null) {
				continue;
			}
			sb.append(cityToString(city));
			// A comma follows every index except the last; flagged city A with parent P, followed
			// by plain city B, gives "A#P,B".
			if (i < cityList.size() - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	private String cityToString(PackLocalCity city) {
		if (city.realmGet$isFjCity()) {
			return city.realmGet$ID() + "#" + city.realmGet$PARENT_ID();
		}
		return city.realmGet$ID();
	}

}
