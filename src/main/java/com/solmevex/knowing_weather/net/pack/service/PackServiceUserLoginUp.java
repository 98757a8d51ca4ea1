/*
 * Builds the login request: four string fields go into a flat JSON body under their own names, and
 * the request name is always "qxfw_login" with no suffix.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人登录上行包
 */
public class PackServiceUserLoginUp  extends BasePackUp<PackServiceUserLoginDown>{
    public static final String NAME = "qxfw_login";

    /**
     * 用户手机号
     */
    public String mobile = "";
    /**
     * 用户密码
     */
    public String pwd = "";
    /**
     * imei，设备唯一表示和各种推送方式用到
     */
    public String imei = "";
    /**
     * 登陆用户手机机型
     */
    public String mobile_type = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject jo = new JSONObject();
            // Each field is put without checks, so an empty string is sent as an empty value
            // rather than left out.
            jo.put("mobile",mobile);
            jo.put("pwd",pwd);
            jo.put("imei",imei);
            jo.put("mobile_type",mobile_type);
            return jo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
