/*
 * Builds the latest media channel request with areaid in the body; the name appends areaid after
 * "#", e.g. "get_media_channel_latest#X", so requests for different areas have different names.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackMediaChannelUp extends BasePackUp<PackMediaChannelDown> {
    public static final String NAME = "get_media_channel_latest";

    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("areaid", areaid);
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
