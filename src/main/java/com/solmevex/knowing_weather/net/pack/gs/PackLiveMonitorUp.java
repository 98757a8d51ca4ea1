package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实况监测
 */
public class PackLiveMonitorUp extends BasePackUp<PackLiveMonitorDown> {

    public static final String NAME = "bs_Live_Monitor";
    /** 用户id */
    public String userId = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + userId;
    }
}
