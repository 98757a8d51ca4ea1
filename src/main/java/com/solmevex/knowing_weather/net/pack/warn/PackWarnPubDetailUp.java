/*
 * Request packet with one id. The id is sent under "id", and getName appends it to NAME after a
 * '#', so the body and the name always come from the same field.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警详情
 */
public class PackWarnPubDetailUp extends BasePackUp<PackWarnPubDetailDown> {

    public static final String NAME = "yjxx_pub_detail";
    /** 预警id */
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
        // For id "5" the name is "yjxx_pub_detail#5"; an empty id gives "yjxx_pub_detail#".
        return NAME + "#" + id;
    }
}
