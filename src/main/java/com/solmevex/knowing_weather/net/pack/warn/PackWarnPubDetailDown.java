/*
 * Copies the top-level keys of a warning detail response into nine string fields that start as "",
 * and is Serializable.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWarnPubDetailDown extends BasePackDown implements Serializable {

    public String desc = ""; // 标题
    public String ico = ""; // 图标地址
    public String color = "";
    public String content = "";
    public String pt = "";
    public String et = "";
    public String defend = "";
    public String put_str = "";
    public String time = ""; // 更新时间

    @Override
    public void fillData(JSONObject json) {
        // Keys are read in order with getString, so the first missing key throws: fields read
        // before it keep their new values and the rest keep their previous ones. The body text is
        // read from "content" here.
        try {
            desc = json.getString("desc");
            ico = json.getString("ico");
            color = json.getString("color");
            content = json.getString("content");
            pt = json.getString("pt");
            et = json.getString("et");
            defend = json.getString("defend");
            put_str = json.getString("put_str");
            time = json.getString("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
