/*
 * Builds the registration request from the mobile number, password, nick name and a verification
 * code with its code_uid. Platform binding details are nested under bind_info, and only when a
 * platform id is given.
 */
package com.solmevex.knowing_weather.net.pack.login;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 注册
 */

public class PackRegNewUp extends BasePackUp<PackRegNewDown> {
    public static final String NAME = "user_controller_v2";

    public String type = "register";
    public String mobile = "";
    public String password = "";
    public String nick_name = "";
    public String code = "";
    public String code_uid = "";
    public String head_url = "";
    public String platform_type = "";
    public String platform_id = "";


    @Override
    public String getName() {
        // The same key, user_controller_v2#register, for every request, since no user field is
        // part of it.
        return NAME + "#" + type;
    }
    @Override
    public String getInterfacePath() {
        return type;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("nick_name", nick_name);
            jsonObject.put("code", code);
            jsonObject.put("code_uid", code_uid);
            // bind_info is always built but only attached below. TextUtils.isEmpty is true for
            // null or an empty string, so a plain mobile registration sends only the five
            // top-level fields.
            JSONObject bind_info = new JSONObject();
            bind_info.put("head_url",head_url);
            bind_info.put("platform_type",platform_type);
            bind_info.put("platform_id",platform_id);
            if (!TextUtils.isEmpty(platform_id)) {
                jsonObject.put("bind_info", bind_info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
