/*
 * Request packet with one id. The id is sent under "id", and getName appends it to NAME after a
 * '#'.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享模板列表
 */
public class PackGetShareListUp extends BasePackUp<PackGetShareListDown> {

    public static final String NAME = "share_template_list";
    /** id */
    public String id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For id "7" the name is "share_template_list#7"; the default empty id gives
        // "share_template_list#".
        return NAME + "#" + id;
    }
}
