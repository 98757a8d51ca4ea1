/*
 * Reads tip text from data.val into tips. tips is reset to "" first, so a response without a data
 * object leaves it empty instead of keeping the previous tip.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 描述:台风信息提示
 */
public class PackTyphoonTipsDown extends BasePackDown{

    public String tips = "";
    @Override
    public void fillData(JSONObject json) {

        tips = "";
        JSONObject object = json.optJSONObject("data");
        if(object!=null){
            tips = object.optString("val");
        }
    }
}
