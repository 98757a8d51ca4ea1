/*
 * Request packet holding a mobile number. toJSONObject sends only that number, under "mobile";
 * type never goes into the body and reaches the request only through getName and getInterfacePath.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送短信验证码
 */
public class PackSendMsgUp extends BasePackUp<PackSendMsgDown> {

    public static final String NAME = "user_controller_v2";
    public String type = "sendMsg";
    /** 手机号 */
    public String mobile = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For mobile "123" this gives "user_controller_v2#sendMsg#123"; an empty mobile still
        // leaves the trailing '#'.
        return NAME + "#" + type + "#" + mobile;
    }

    @Override
    public String getInterfacePath() {
        return type;
    }
}
