/*
 * Requests recent station weather for one area. It sends area_id in the body and appends it to the
 * name, e.g. area_id "5" gives "xdx_weather_recent#5". The catch only logs, so a body object is
 * always returned.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackXdSstqUp extends BasePackUp<PackXdSstqDown> {
    public static final String NAME = "xdx_weather_recent";

    public String area_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", area_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + area_id;
    }
}
