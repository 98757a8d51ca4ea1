/*
 * Builds the request for the content stored under one configuration key, sending only that key,
 * with PackPropertyDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.pub;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取递归配置的键的内容
 */
public class PackPropertyUp extends BasePackUp<PackPropertyDown> {

    /** 协议名字 */
    public static final String NAME = "queryconfig";

    // 渔业权限
    public static final String KEY_PERMISSION = "fj_protocol";

    /** 注册协议 */
    public static final String KEY_AGREEMENT = "fj_regist_agreement";

    /** 详荣荣誉 */
    public static final String KEY_HONOR = "honor";


    /** 关键字 */
    public String key = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // key defaults to an empty string, so an unset key still sends "key":"" rather than
            // dropping the field.
            json.put("key", key);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // The name leaves out key, so requests for different keys all share the name
        // "queryconfig".
        return NAME;
    }

}
