/*
 * Parses one pushed warning by reading its fields from a nested "dws" object into public strings,
 * and is Serializable.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackPullYJXXDown extends BasePackDown implements
        Serializable {
    public String desc; // 标题
    public String color; // 颜色
    public String ico; // 图标地址
    public String content; // 描述
    public String defend; // 防御指南
    public String pt; // 发布时间
    public String et; // 所有者id
    public String put_str;// 发布单位

    public PackPullYJXXDown() {

    }

    @Override
    public void fillData(JSONObject json) {

        try {
            JSONObject j = null;

            // getJSONObject throws if "dws" is missing or is not an object; the catch then leaves
            // every field unchanged, which is null on a fresh instance.
            j = json.getJSONObject("dws");


            // Once "dws" is found, optString returns "" for any absent key, so every field ends up
            // non-null.
            desc = j.optString("desc"); // 标题
            color = j.optString("color"); // 颜色
            ico = j.optString("ico"); // 图标地址
            // The description is read from the key "info", not from "content".
            content = j.optString("info"); // 描述
            defend = j.optString("defend"); // 防御指南
            pt = j.optString("pt"); // 发布时间
            et = j.optString("et"); // 所有者id
            put_str = j.optString("put_str"); // 发布单位
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

}
