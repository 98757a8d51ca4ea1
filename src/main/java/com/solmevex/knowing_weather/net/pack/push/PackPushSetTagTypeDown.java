/*
 * Reads the result code of setting push tag categories, storing "-1" when the reply has no
 * "result" key.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 设置推送标签类别结果
 */
public class PackPushSetTagTypeDown extends BasePackDown {

    public String result = "";

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result", "-1");
    }
}
