/*
 * Request pack that sends a column submission, paired with PackAgricultureSubmitDown for the
 * reply. toJSONObject copies the five public fields under keys of the same names, and getName
 * returns the fixed NAME with no per-request suffix.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交栏目的数据
 */
public class PackAgricultureSubmitUp extends BasePackUp<PackAgricultureSubmitDown> {

    public final static String NAME = "nyzq_tj";

    public String channel_id = "";
    public String user_id = "";
    public String area_id = "";
    public String zq_id = "";
    public String zq_desc = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("channel_id", channel_id);
            json.put("user_id", user_id);
            json.put("area_id", area_id);
            json.put("zq_id", zq_id);
            json.put("zq_desc", zq_desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
