/*
 * Turns a login response into a new PhotoUserInfo plus a result code and message. Each value is
 * read with optString and stored through the realmSet$ accessors. Missing keys become empty
 * strings, and after fillData info is never null.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 登录 返回数据
 */
public class PackPhotoLoginDown extends BasePackDown {

    public PhotoUserInfo info;
    /**
     * 0成功　　1失败　　2重复免登陆　　9切换到绑定手机界面
     */
    public String result = "";
    public String result_msg = "";

    @Override
    public void fillData(JSONObject jsonObject) {
        // A fresh object on each call means nothing from an earlier login carries over.
        info = new PhotoUserInfo();
        info.realmSet$head_url(jsonObject.optString("head_url"));
        info.realmSet$nick_name(jsonObject.optString("nick_name"));

        // result uses the codes listed on the field, so 0 means success here.
        result = jsonObject.optString("result");
        result_msg = jsonObject.optString("result_msg");
        info.realmSet$platform_type(jsonObject.optString("platform_type"));
        info.realmSet$user_id(jsonObject.optString("user_id"));
        info.realmSet$mobile(jsonObject.optString("mobile"));
    }
}
