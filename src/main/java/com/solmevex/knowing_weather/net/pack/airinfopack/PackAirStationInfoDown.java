/*
 * Parses one station's readings. The fields that the parent reads from six_data are read here
 * straight from the top-level object. aqi_percent is computed with the inherited calcPercent.
 * City-level fields are not read and keep their defaults.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个站点，空气质量
 *
 */
public class PackAirStationInfoDown extends PackAirInfoDown {


    @Override
    public void fillData(JSONObject json) {

        try {
            aqi = json.getString("aqi");
            // An empty aqi becomes "0", which gives an aqi_percent of 0.
            if(TextUtils.isEmpty(aqi)){
                aqi = "0";
            }
            aqi_percent = calcPercent(Float.valueOf(aqi));
            pm2_5 = json.getString("pm2_5");
            pm10 = json.getString("pm10");
            no2 = json.getString("no2");
            co = json.getString("co");
            o3 = json.getString("o3");
            o3_8h = json.getString("o3_8h");
            so2 = json.getString("so2");
            // A missing key throws before this line, so updateTime is only set when every earlier
            // field is present.
            updateTime = json.getString("updateTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
