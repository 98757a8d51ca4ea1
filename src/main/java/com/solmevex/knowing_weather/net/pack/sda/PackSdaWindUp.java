/*
 * Requests wind data for a position and gets PackSdaWindDown back. Coordinates are set through
 * setCity and sent as numbers, or as empty strings while unset.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风速
 */
public class PackSdaWindUp extends BasePackUp<PackSdaWindDown> {/** 接口名 */
	public static final String NAME = "sda_wind_speed";

	// 经纬度
	public double lon = Double.NaN;
	/**
	 * NaN marks a coordinate as not set; toJSONObject checks for it.
	 */
	public double lat = Double.NaN;
	@Override
	public JSONObject toJSONObject() {
		JSONObject jObject;
		try {
			jObject = new JSONObject();

			// Example: lon left at NaN is sent as "lon": "", while lon 113.5 is sent as the number
			// 113.5.
			if (Double.isNaN(lon)) {
				jObject.put("lon", "");
			} else {
				jObject.put("lon", lon);
			}
			if (Double.isNaN(lat)) {
				jObject.put("lat", "");
			} else {
				jObject.put("lat", lat);
			}

			return jObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only if a put throws; the caller gets null instead of a body.
		return null;
	}
	/**
	 * The city is used only as a guard. A null city, or a null latLng, leaves both coordinates
	 * unchanged.
	 */
	public void setCity(PackLocalCity city, LatLng latLng) {
		if (null == city) {
			return;
		}
		if (null != latLng) {
			lat = latLng.latitude;
			lon = latLng.longitude;
		}
	}

	@Override
	public String getName() {
		return NAME;
	}

}
