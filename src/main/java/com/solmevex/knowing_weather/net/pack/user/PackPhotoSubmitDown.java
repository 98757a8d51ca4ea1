/*
 * Reads the result of a photo submit; only "1" sets isSucc, and nothing here resets it, so a
 * missing key or another value leaves isSucc as it was.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackPhotoSubmitDown extends BasePackDown {
    public boolean isSucc = false;

    @Override
    public void fillData(JSONObject jsonObject) {
        String result = jsonObject.optString("result");
        // 1标示成功
        if ("1".equals(result)) {
            isSucc = true;
        }
    }
}
