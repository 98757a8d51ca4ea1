/*
 * Builds the syn_pwd_update request, which PackPhotoUserChangePasswordDown answers, sending
 * user_id, mobile, the old password o_pwd and the new password n_pwd as JSON string fields.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码修改
 */
public class PackPhotoUserChangePasswordUp extends BasePackUp<PackPhotoUserChangePasswordDown> {

    public static final String NAME = "syn_pwd_update";//协议名称

    //以下是请求参数
    public String user_id = "";    // 用户id
    public String mobile = "";     // 用户手机
    public String o_pwd = "";      // 用户原密码
    public String n_pwd = "";      // 用户新密码

    @Override
    public JSONObject toJSONObject() {
        // Every field starts as an empty string, so an unset field is still sent as "" rather than
        // left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("mobile", mobile);
            jsonObject.put("o_pwd", o_pwd);
            jsonObject.put("n_pwd", n_pwd);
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
