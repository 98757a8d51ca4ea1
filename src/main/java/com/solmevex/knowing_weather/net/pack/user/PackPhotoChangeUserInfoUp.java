/*
 * Builds the user-info update request named syn_user_info_upd. The user id, nickname, sex, address
 * and mobile are sent under keys that match the field names.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍照天气，修改用户信息请求包
 */
public class PackPhotoChangeUserInfoUp extends
        BasePackUp<PackPhotoChangeUserInfoDown> {

    public static final String NAME = "syn_user_info_upd";
    /**
     * 用户id
     **/
    public String user_id = "";
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 性别
     **/
    public String sex = "";
    public String address = "";
    public String mobile = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("nick_name", nick_name);
            jsonObject.put("sex", sex);
            jsonObject.put("address", address);
            // All five keys are written on every call. A field the caller did not set goes out as
            // an empty string rather than being left out.
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
