/*
 * Holds the registration-check reply: result, msg and the top-level data value read as a string,
 * each empty when its key is missing.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackIsRegDown extends BasePackDown {
    /**
     * 状态
     */
    public String result;

    /**
     * 信息
     */

    public String msg;
    public String data;



    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject jsonObj) {
        result =  jsonObj.optString("result");
        msg =  jsonObj.optString("msg");
        data  =  jsonObj.optString("data");
    }
}
