/*
 * Sends a fixed body whose type is temp.jpg and, having no fields that vary, uses the bare name as
 * one cache key shared by all instances.
 */
package com.solmevex.knowing_weather.net.pack.ax_web;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天问网页版
 *
 */

public class PackAnxiWebUp extends BasePackUp<PackAnxiWebDown> {

    public static final String NAME = "pic_tj";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "temp.jpg");
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
