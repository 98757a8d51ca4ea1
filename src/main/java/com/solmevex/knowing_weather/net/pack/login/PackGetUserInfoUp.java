package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询用户信息
 */
public class PackGetUserInfoUp extends BasePackUp<PackGetUserInfoDown> {

    public static final String NAME = "user_controller_v2";
    public String type = "getUserInfo";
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
        return NAME + "#" + type + "#" + user_id;
    }

    @Override
    public String getInterfacePath() {
        return type;
    }
}
