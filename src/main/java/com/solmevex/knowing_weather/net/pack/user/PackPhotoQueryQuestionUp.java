/*
 * Builds the syn_user_que_query request, which PackPhotoQueryQuestionDown answers; toJSONObject
 * sends platform_user_id as its only field and getName returns the fixed protocol name.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照片墙——获取用户设置过的问题的回答答案
 */
public class PackPhotoQueryQuestionUp extends BasePackUp<PackPhotoQueryQuestionDown> {

    public static final String NAME = "syn_user_que_query";//协议名称

    //以下请求参数
    public String platform_user_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as an empty string unless the caller sets it first.
            jsonObject.put("platform_user_id", platform_user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
