/*
 * Reads one weather tip (its id, title, icon and link) from the data object; without data every
 * field keeps its previous value, which is the empty string on a fresh instance.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 *
 * 获取天气提示
 */
public class PackWeatherWarnDown extends BasePackDown {

    public String id = "";
    public String title = "";
    public String ico = "";
    public String url = "";

    @Override
    public void fillData(JSONObject json) {

        JSONObject dataObject = json.optJSONObject("data");
        if (dataObject == null) {
            return;
        }

        id=dataObject.optString("id");
        title=dataObject.optString("title");
        ico=dataObject.optString("ico");
        url=dataObject.optString("url");

    }

}
