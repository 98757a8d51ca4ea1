/*
 * Builds a request with county_id in its body, under the name "sstq_yy".
 */
package com.solmevex.knowing_weather.net.pack.voice;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackVoiceUp extends BasePackUp<PackVoiceDown> {
    public static final String NAME = "sstq_yy";
    public String county_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject js = new JSONObject();
        // The object is returned even if put fails, so callers always get a non-null JSONObject,
        // which may be empty.
        try {
            js.put("county_id", county_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js;
    }

    @Override
    public String getName() {
        // The name does not include county_id, so every instance reports the same name.
        return NAME;
    }
}
