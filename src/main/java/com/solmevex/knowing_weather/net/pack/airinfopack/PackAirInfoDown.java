/*
 * Parses a city's current air-quality response: top-level metadata, then the pollutant readings
 * under six_data. From aqi it derives aqi_percent, the filled fraction of a six-segment color
 * scale. PackAirStationInfoDown reuses calcPercent for single stations.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackAirInfoDown extends BasePackDown {

	public String aqi = "";// 实况指数
	/**
	 * Segment widths add up to 500, so AQI 0–500 maps linearly per segment onto 0–1.
	 */
	private final float AQI_MAX[] = { 50, 50, 50, 50, 100, 200 };// 6格色阶中每格对应的AQI区间大小
	public float aqi_percent = 0;// 取色阶在6格中的百分比
	public String updateTime = "";// 更新时间
	public String city_num = "";
	public String totalCity = "";
	public String area = "";// 城市
	public String quality = "";// 质量
	public String pm2_5 = "";
	public String pm10 = "";
	public String no2 = "";
	public String co = "";
	public String o3 = "";
	public String o3_8h = "";
	public String so2 = "";
	public String per = "";// 超过 N% 的城市
	public String pub_time = "";
	public String pub_unit = "";

	@Override
	public void fillData(JSONObject json) {

		try {
            city_num = json.getString("city_num");
            updateTime = json.getString("updateTime");
            per = json.getString("per");
            pub_time = json.getString("pub_time");
            totalCity = json.getString("totalCity");
            // optString gives "" for a missing pub_unit instead of aborting the parse.
            pub_unit = json.optString("pub_unit");
			// A missing six_data or a missing field inside it throws JSONException, and every
			// field after that point keeps its previous value.
			JSONObject data = json.getJSONObject("six_data");
			aqi = data.getString("aqi");
			// Empty aqi becomes "0" so Float.valueOf can parse it. A non-numeric aqi leaves
			// aqi_percent at 0.
			if(TextUtils.isEmpty(aqi)){
            	aqi = "0";
            }
			try {
				aqi_percent = calcPercent(Float.valueOf(aqi));
			} catch (NumberFormatException e) {
				aqi_percent = 0;
			}
			pm2_5 = data.getString("pm2_5");
			pm10 = data.getString("pm10");
			no2 = data.getString("no2");
            quality = data.getString("quality");
			co = data.getString("co");
			o3 = data.getString("o3");
			o3_8h = data.getString("o3_8h");
			so2 = data.getString("so2");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each fully passed segment adds 1/6, and the segment holding the remainder adds its fraction
	 * of 1/6. For example, 120 passes two segments of 50, leaves 20/50 = 0.4 of the third, and
	 * gives 2.4/6 = 0.4; 250 gives 4.5/6 = 0.75.
	 */
	protected float calcPercent(float aqi) {
		// Clamps the ends, so negatives give 0 and 500 or more gives 1.
		if (aqi <= 0) {
			return 0;
		}
		if (aqi >= 500) {
			return 1;
		}
		float percent = 0;
		for (int i = 0; i < AQI_MAX.length; i++) {
			// The comparison is strict, so exactly 50 takes the else branch as 50/50, a full first
			// segment, and stops.
			if (aqi > AQI_MAX[i]) {
				aqi = aqi - AQI_MAX[i];
				percent += 1f / AQI_MAX.length;
			} else {
				percent += (aqi / AQI_MAX[i]) * (1f / AQI_MAX.length);
				break;
			}
		}
		return percent;
	}

}
