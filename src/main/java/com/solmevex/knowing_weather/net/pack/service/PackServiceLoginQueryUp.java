/*
 * Request packet with two parameters, user_id and type. Both are sent in the body, and getName
 * appends both to NAME in that order.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象服务登录信息查询
 */
public class PackServiceLoginQueryUp extends BasePackUp<PackServiceLoginQueryDown> {

    public static final String NAME = "qxfw_login_query";
    /** 用户id */
    public String user_id = "";
    /** 类型 */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", user_id);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For user "42" and type "a" the name is "qxfw_login_query#42#a"; empty fields still leave
        // their '#' separators, as in "qxfw_login_query##".
        return NAME + "#" + user_id + "#" + type;
    }
}
