/*
 * Reads the dynamic background response from the top-level object: image codes and paths, weather
 * text, temperatures and an icon code.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 动态背景的
 */
public class PackWeatherBgDown extends BasePackDown {

    public String img_code = "";
    public String weather_desc = "";
    public String low_temp = "";
    public String high_temp = "";
    public String img_path = "";
    public String sdh_img_path = "";
    public String ico_code = "";
    public boolean isShowIcon = false;// 是否显示ico_code

    @Override
    public void fillData(JSONObject json) {
        img_code = json.optString("img_code");
        weather_desc = json.optString("weather_desc");
        high_temp = json.optString("high_temp");
        low_temp = json.optString("low_temp");
        img_path = json.optString("img_path");
        sdh_img_path = json.optString("sdh_img_path");
        ico_code = json.optString("ico_code");
        // Only the exact show_type value weather_ico turns the icon on; any other value, or a
        // missing key, leaves it false.
        isShowIcon = "weather_ico".equals(json.optString("show_type"));
    }
}
