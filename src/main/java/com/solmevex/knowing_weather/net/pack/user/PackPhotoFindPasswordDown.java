/*
 * Copies the four string fields of the password recovery response. Each uses optString, so a
 * missing key leaves that field empty instead of failing the whole parse.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 拍照天气，获取找回密码的验证接口
 */
public class PackPhotoFindPasswordDown extends BasePackDown {
    /**
     * 成功：1 验证失败：0
     */
    public String result = "";
    public String result_msg = "";
    public String pwd = "";
    public String platform_user_id = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        result = jsonObject.optString("result");
        result_msg = jsonObject.optString("result_msg");
        pwd = jsonObject.optString("pwd");
        platform_user_id = jsonObject.optString("platform_user_id");
    }
}
