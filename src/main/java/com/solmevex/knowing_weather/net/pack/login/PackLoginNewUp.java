package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号密码登录
 */
public class PackLoginNewUp extends BasePackUp<PackLoginNewDown> {

    public static final String NAME = "user_controller_v2";
    public String type = "login";
    /** 手机号 */
    public String mobile = "";
    /** 密码 */
    public String password = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + type + "#" + mobile;
    }

    @Override
    public String getInterfacePath() {
        return type;
    }
}
