/*
 * Reads the login reply from the nested "qxfw_login" object into six string fields. Each field is
 * read with getString in declaration order, so a missing key stops parsing there: earlier fields
 * hold the new values and later ones keep what they held before.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人登录下行包
 */
public class PackServiceUserLoginDown extends BasePackDown {

    /**
     * 返回类型 ，0 为失败，1位 成功
     */
    public String type = "";
    /**
     * 返回编码
     */
    public String msg = "";
    /**
     * 用户id
     */
    public String user_id = "";
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 职务
     */
    public String title = "";
    /**
     * is_lead 0表示不是负责人，1表示是负责人
     */
    public String is_lead = "";
    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {

            // All values come from this nested object, not the top level; if "qxfw_login" is
            // absent, no field changes.
            JSONObject joLogin = json.getJSONObject("qxfw_login");
            type = joLogin.getString("type");
            msg = joLogin.getString("msg");
            user_id = joLogin.getString("user_id");
            nick_name = joLogin.getString("nick_name");
            title = joLogin.getString("title");
            is_lead = joLogin.getString("is_lead");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
