/*
 * Reads the cancellation response by copying result and msg. optString leaves a field as an empty
 * string when its key is absent.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 注销信息数据包
 *
 */
public class PackCancellationDown extends BasePackDown {

    /**
     * 注销结果 0：成功 1：失败
     */
    public String result;
    public String msg;

    @Override
    public void fillData(JSONObject jsonObject) {
        result = jsonObject.optString("result");
        msg = jsonObject.optString("msg");
    }

}
