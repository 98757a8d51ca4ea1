/*
 * Reads the precipitation image metadata from the data object: publish time, image path and the
 * bounding longitudes and latitudes, all kept as strings.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 *
 * 获取降水
 *
 */
public class PackShpFileDown extends BasePackDown {

    public String pub_time = "";//图片发布时间
    public String img_path = "";//降水图
    public String max_lon = "";
    public String max_lat = "";
    public String min_lon = "";
    public String min_lat = "";

    @Override
    public void fillData(JSONObject json) {

        JSONObject dataObject = json.optJSONObject("data");
        // Without a data object every field keeps its prior value, which is the empty string on a
        // fresh instance.
        if (dataObject == null) {
            return;
        }

        pub_time = dataObject.optString("pub_time");
        max_lon = dataObject.optString("max_lon");
        img_path = dataObject.optString("img_path");
        max_lat = dataObject.optString("max_lat");
        min_lon = dataObject.optString("min_lon");
        min_lat = dataObject.optString("min_lat");

    }

}
