package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 防灾数据-用户的区域列表
 */
public class PackDisasterAreaUp extends BasePackUp<PackDisasterAreaDown> {

    public static final String NAME = "fz_data_area";
    /** 用户id */
    public String user_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + user_id;
    }
}
