/*
 * Builds the request paired with PackForecast40Down. toJSONObject writes area, lon, lat and a
 * fixed "type" of "60", and getName joins NAME and area with "#", so area "abc" gives
 * "weather_forty_grid#abc". Unset coordinates (NaN) are sent as empty strings, because
 * JSONObject.put rejects NaN doubles.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传：40天天气预报
 */
public class PackForecast40Up extends BasePackUp<PackForecast40Down> {

    public static final String NAME = "weather_forty_grid";

    /**
     * 地区编码
     */
    public String area = "";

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

        // If a put throws, the trace is printed and the object built so far is returned, with
        // later keys such as "type" absent.
        try {
            json.put("area", area);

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

            json.put("type","60");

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
