/*
 * Turns the reply to a subscribe or unsubscribe request for the sea weather product into one
 * success flag.
 */
package com.solmevex.knowing_weather.net.pack.oceanxm;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 厦门海事（海上气象信息产品）:订阅
 */

public class PackHsXmDown extends BasePackDown {
    public boolean isSucc = false;

    @Override
    public void fillData(JSONObject json) {
        // Any result other than "1", a missing key included, leaves isSucc unchanged.
        String result = json.optString("result");
        // 1：成功0：失败 
        if ("1".equals(result)) {
            this.isSucc = true;
        }
    }
}
