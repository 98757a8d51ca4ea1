/*
 * Builds the warning-centre request with areaid and a fixed "type" of "1", and names it NAME + "#"
 * + areaid.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWarnWeatherUp extends BasePackUp<PackWarnWeatherDown> {

    public static final String NAME = "warningcenterqx_fb_new";
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            // If either put throws JSONException, the method returns null instead of a partial
            // body.
            JSONObject json = new JSONObject();
            json.put("areaid", areaid);
            json.put("type", "1");

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + areaid;
    }

}
