/*
 * Response with three strings read from the top-level keys "result", "url" and "id". Any missing
 * key becomes an empty string, and each field is also an empty string before fillData runs.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 旅游活动图片上传结果，result 为 "1" 表示成功
 */
public class PackTravelPictureDown extends BasePackDown {

    public String result = "";
    /** 图片地址 */
    public String url = "";
    /** 图片编号 */
    public String id = "";

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result");
        url = json.optString("url");
        id = json.optString("id");
    }
}
