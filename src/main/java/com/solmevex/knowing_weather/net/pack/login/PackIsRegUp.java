/*
 * Builds the request that asks whether a mobile number is already registered; it carries one
 * field.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 是否注册过
 */

public class PackIsRegUp extends BasePackUp<PackIsRegDown> {
    public static final String NAME = "user_controller";
    public String type = "mobileRegisterCheck";

    /**
     * Sent under the JSON key mobile.
     */
    public String mobilec = "";


    @Override
    public String getName() {
        // Gives user_controller#mobileRegisterCheck# followed by the number, so each number gets
        // its own key.
        return NAME + "#" + type+ "#" + mobilec;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",mobilec);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
