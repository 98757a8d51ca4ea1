/*
 * Reads the registration reply into public string fields; callers compare result against
 * RESULT_SUCCEED or RESULT_FAIL.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册成功返回接口
 */
public class PackPhotoRegisterDown extends BasePackDown {

    public static final String RESULT_SUCCEED = "1";    //注册成功
    public static final String RESULT_FAIL = "-1";      //注册失败

    public String user_id = "";     //用户ID
    public String nick_name = "";    //用户昵称
    public String head_url = "";     //用户头像信息：全路径
    public String result = "";       //注册结果，1-成功，-1-失败
    public String result_msg = "";   //注册结果描述

    @Override
    public void fillData(JSONObject jsonObject) {

        try {
            // Keys are read in this order with getString, so a missing key stops parsing there and
            // the later fields keep their defaults; for example, no result_msg leaves user_id as
            // "".
            head_url = jsonObject.getString("head_url");
            nick_name = jsonObject.getString("nick_name");
            result = jsonObject.getString("result");
            result_msg = jsonObject.getString("result_msg");
            user_id = jsonObject.getString("user_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
