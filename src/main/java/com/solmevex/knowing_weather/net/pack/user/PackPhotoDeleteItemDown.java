/*
 * Keeps the raw result string of the deletion response for the caller to compare, and an absent
 * key gives an empty string.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 删除拍照天气item
 */
public class PackPhotoDeleteItemDown extends BasePackDown {
    /**
     * 结果：1成功
     */
    public String result = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        result = jsonObject.optString("result");
    }
}
