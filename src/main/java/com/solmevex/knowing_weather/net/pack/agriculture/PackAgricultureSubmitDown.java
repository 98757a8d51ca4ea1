/*
 * Reads the result and result_msg strings from a submit reply. If result is absent, getString
 * throws, the error is printed and both fields keep their earlier values; if only result_msg is
 * absent, result is already updated.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交栏目的数据返回包
 */
public class PackAgricultureSubmitDown extends BasePackDown {

    public String result = "";
    public String result_msg = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            result = json.getString("result");
            result_msg = json.getString("result_msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
