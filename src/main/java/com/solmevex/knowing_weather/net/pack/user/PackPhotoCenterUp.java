/*
 * Request packet with one user id. The id is sent under the camel-case key "userId", and getName
 * appends it to NAME after a '#'.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的实景
 */
public class PackPhotoCenterUp extends BasePackUp<PackPhotoCenterDown> {

    public static final String NAME = "sjkpusercenter";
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
        // For userId "42" the name is "sjkpusercenter#42"; an empty id gives "sjkpusercenter#".
        return NAME + "#" + userId;
    }
}
