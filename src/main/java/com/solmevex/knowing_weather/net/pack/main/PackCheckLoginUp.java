/*
 * Request packet carrying one user id. The id is sent in the body under "user_id", and getName
 * appends it to NAME after a '#'.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测是否需要重新登录
 */
public class PackCheckLoginUp extends BasePackUp<PackCheckLoginDown> {

    public static final String NAME = "check_login";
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
        // For user_id "42" the name is "check_login#42"; the default empty id gives
        // "check_login#".
        return NAME + "#" + user_id;
    }
}
