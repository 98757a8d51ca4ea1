/*
 * Request pack named "grid" that sends the hour, longitude and latitude strings set on its public
 * fields as a three-key JSON object.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackMapForecastUp extends BasePackUp<PackMapForecastDown> {
    public static final String NAME = "grid";
    
    public String hour = "";
    public String longitude = "";
    public String latitude = "";

    public PackMapForecastUp() {

    }

    @Override
    public JSONObject toJSONObject() {
        // Returns null if put throws JSONException, so callers get either the full object or
        // nothing.
        try {
            JSONObject json = new JSONObject();
            json.put("hour", hour);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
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
