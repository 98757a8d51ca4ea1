/*
 * Reads img_path and html_path from the reply's "data" object; when "data" is missing, both keep
 * their earlier values.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackMainDayTipDown extends BasePackDown {
    public String img_path = "";
    public String html_path = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        JSONObject json = jsonObject.optJSONObject("data");
        if (json == null) {
            return;
        }
        img_path = json.optString("img_path");
        html_path = json.optString("html_path");
    }

}
