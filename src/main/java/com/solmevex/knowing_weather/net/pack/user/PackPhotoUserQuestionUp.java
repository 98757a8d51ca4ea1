/*
 * Requests the syn_user_que question list, which PackPhotoUserQuestionDown answers; the request
 * has no parameters, so toJSONObject returns a new empty JSON object.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 照片墙、获取安保问题列表
 */
public class PackPhotoUserQuestionUp extends BasePackUp<PackPhotoUserQuestionDown> {

    public static final String NAME = "syn_user_que";//协议名称

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
