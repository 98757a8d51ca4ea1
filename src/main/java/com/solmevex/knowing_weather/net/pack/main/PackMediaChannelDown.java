/*
 * Reads the latest media channel item from the reply's "data" object; two keys differ from the
 * field names: ico_path fills img_path and mediaurl fills media_url.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackMediaChannelDown extends BasePackDown {

    public String img_path = "";

    public String small_title = "";

    public String id = "";

    public String title = "";

    public String media_url = "";

    public String fxurl = "";

    @Override
    public void fillData(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // Without "data", every field keeps its earlier value.
        if (data == null) {
            return;
        }
        img_path = data.optString("ico_path");
        small_title = data.optString("small_title");
        id = data.optString("id");
        title = data.optString("title");
        media_url = data.optString("mediaurl");
        fxurl = data.optString("fxurl");
    }
}
