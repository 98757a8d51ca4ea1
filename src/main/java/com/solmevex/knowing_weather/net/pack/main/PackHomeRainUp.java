/*
 * Builds the home rain request: the body carries areaid under the key area_id, and the name
 * appends areaid after "#", so an areaid of X gives "get_home_rain_info#X" and each area gets its
 * own name.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackHomeRainUp extends BasePackUp<PackHomeRainDown> {
    public static final String NAME = "get_home_rain_info";
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", areaid);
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
