/*
 * Copies result and result_msg from the user-info update response. With optString, an absent key
 * gives an empty string, so result then matches neither 0 nor 1.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 修改 用户信息
 */
public class PackPhotoChangeUserInfoDown extends BasePackDown {
    /**
     * 结果：0成功 1失败
     */
    public String result = "";
    public String result_msg = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        result = jsonObject.optString("result");
        result_msg = jsonObject.optString("result_msg");
    }
}
