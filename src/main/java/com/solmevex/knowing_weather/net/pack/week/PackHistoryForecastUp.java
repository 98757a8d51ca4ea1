/*
 * Builds the request paired with PackHistoryForecastDown. toJSONObject writes area, starttime,
 * endtime, lon and lat, sending NaN coordinates as "" because JSONObject.put rejects NaN doubles.
 * getName returns NAME, "#" and area. Unlike PackForecast40Up it sends no "type" key. The time
 * strings pass through unchanged, so their format is whatever the caller sets.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackHistoryForecastUp extends BasePackUp<PackHistoryForecastDown> {


    public static final String NAME = "history_weather_grid_new";


    /**
     * 地区编码
     */
    public String area = "";


    /**
     * 起始时间
     */
    public String starttime = "";


    /**
     * 结束时间
     */
    public String endtime = "";


    /**
     * 经度，[-180,180]，未设置时为NaN
     */
    public double lon = Double.NaN;


    /**
     * 纬度，[-90,90]，未设置时为NaN
     */
    public double lat = Double.NaN;


    @Override
    public JSONObject toJSONObject() {


        JSONObject json = new JSONObject();

        try {
            json.put("area", area);
            json.put("starttime", starttime);
            json.put("endtime", endtime);

            if (Double.isNaN(lon)) {
                json.put("lon", "");
            } else {
                json.put("lon", lon);
            }

            if (Double.isNaN(lat)) {
                json.put("lat", "");
            } else {
                json.put("lat", lat);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + area;
    }
}
