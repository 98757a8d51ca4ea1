/*
 * Parses the travel-weather response: des, nm and img come from the nested data object via
 * getString. The fields are not reset first, so if a key is missing, that field and the ones after
 * it keep their earlier values.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旅游天气
 */
public class PackTravelWeatherDown extends BasePackDown {
    /**
     * 描述
     */
    public String des = "";
    /**
     * 名字
     */
    public String nm = "";
    /**
     * 图片
     */
    public String img = null;

    @Override
    public void fillData(JSONObject json) {
        try {
            JSONObject object = json.getJSONObject("data");
            des = object.getString("des");
            nm = object.getString("nm");
            img = object.getString("img");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }
}
