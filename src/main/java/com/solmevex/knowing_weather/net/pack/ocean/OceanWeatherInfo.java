/*
 * Holds one ocean weather entry and converts its text fields to and from a flat JSON string.
 * toJSONString writes the seven string fields under the KEY_ constants and fillData reads them
 * back by the same keys, so the two must stay in step. longitude, latitude and type are not part
 * of that string, so they keep their current values after fillData.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 海洋站天气信息
 *
 */
public class OceanWeatherInfo {

    /**
     * 渔区
     */
    public static final int TYPE_FISHERY = 0;
    /**
     * 航区
     */
    public static final int TYPE_SEA = 1;

    /**
     * 海域
     */
    public String area = "";
    /**
     * 日期
     */
    public String date = "";
    /**
     * 天气描述
     */
    public String weather = "";
    /**
     * 图标标识
     */
    public String icon = "";
    /**
     * 水温
     */
    public String waterTemperature = "";
    /**
     * 浪高
     */
    public String waveHeight = "";
    /**
     * 风信息
     */
    public String wind = "";
    /**
     * 地点的经度
     */
    public double longitude = 0;
    /**
     * 地点的纬度
     */
    public double latitude = 0;
    /**
     * 类型（渔区/航区）
     */
    public int type = -1;

    /**
     * Keys used only for this local JSON string; they differ from the hy_ keys that
     * PackOceanWeatherDown reads.
     */
    public static final String KEY_AREA = "area";
    public static final String KEY_DATE = "date";
    public static final String KEY_WEATHER = "weather";
    public static final String KEY_ICON = "icon";
    public static final String KEY_WATER_TEMPERATURE = "water_Temperature";
    public static final String KEY_WAVE_HEIGHT = "wave_Height";
    public static final String KEY_WIND = "wind";

    /**
     * 按JSON结构转换为字符串
     *
     * @return
     */
    public String toJSONString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_AREA, area);
            jsonObject.put(KEY_DATE, date);
            jsonObject.put(KEY_WEATHER, weather);
            jsonObject.put(KEY_WATER_TEMPERATURE, waterTemperature);
            jsonObject.put(KEY_WAVE_HEIGHT, waveHeight);
            jsonObject.put(KEY_WIND, wind);
            jsonObject.put(KEY_ICON, icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 填充数据
     *
     * @param json
     */
    public void fillData(String json) {
        // Null or empty input leaves every field unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            // getString throws on a missing key, which ends the sequence: if date is absent, area
            // is already updated while the other six fields keep their old values.
            area = jsonObject.getString(KEY_AREA);
            date = jsonObject.getString(KEY_DATE);
            weather = jsonObject.getString(KEY_WEATHER);
            waterTemperature = jsonObject.getString(KEY_WATER_TEMPERATURE);
            waveHeight = jsonObject.getString(KEY_WAVE_HEIGHT);
            wind = jsonObject.getString(KEY_WIND);
            icon = jsonObject.getString(KEY_ICON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
