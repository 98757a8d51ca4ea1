/*
 * Builds the mascot request carrying areaid and the lon and lat coordinates, which start as NaN;
 * the name appends areaid after "#", so each area gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackMascotUp extends BasePackUp<PackMascotDown> {
    public static final String NAME = "perceived_temperature_mascot";
    public String areaid = "";
    public double lon = Double.NaN;
    public double lat = Double.NaN;

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("areaid", areaid);
            json.put("lon", lon);
            json.put("lat", lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + areaid;
    }
}
