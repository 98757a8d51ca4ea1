/*
 * Request pack for the yj_my_zq_tj count call that sends only user_id; PackYjzqtjDown parses the
 * reply.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警信息-获取我的灾情提交数量
 */
public class PackYjzqtjUp extends BasePackUp<PackYjzqtjDown> {

    public static final String NAME = "yj_my_zq_tj";
    public String user_id = "";

    @Override
    public String getName() {
        // Adds user_id after #, giving each user a separate name; user_id "15" gives
        // yj_my_zq_tj#15.
        return NAME + "#" + user_id;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }
}
