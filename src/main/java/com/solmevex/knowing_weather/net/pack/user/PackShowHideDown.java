/*
 * Reads the value key; isSucc becomes true only for "1" and is never reset here, so a later reply
 * without "1" keeps the earlier value.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackShowHideDown extends BasePackDown {

    public boolean isSucc = false;

    @Override
    public void fillData(JSONObject jsonObject) {
        String result = jsonObject.optString("value");
        // 1 标示显示
        if ("1".equals(result)) {
            isSucc = true;
        }
    }
}
