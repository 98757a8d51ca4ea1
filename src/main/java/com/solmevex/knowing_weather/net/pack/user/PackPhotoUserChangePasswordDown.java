/*
 * Holds the password change reply; optString gives empty strings for an absent result or
 * result_msg, so parsing does not throw and the caller compares result.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 密码修改结果返回接口
 */
public class PackPhotoUserChangePasswordDown extends BasePackDown {
    public String result = "";
    public String result_msg = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        result = jsonObject.optString("result");
        result_msg = jsonObject.optString("result_msg");
    }
}
