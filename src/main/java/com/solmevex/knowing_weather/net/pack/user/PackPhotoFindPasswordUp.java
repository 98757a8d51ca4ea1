/*
 * Builds the password recovery request named syn_pwd_found. It holds the mobile number and a
 * req_list array with one object per UserQuestion, each carrying its que_id and ans_info.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍照天气，找回密码请求包
 */
public class PackPhotoFindPasswordUp extends
        BasePackUp<PackPhotoFindPasswordDown> {

    public static final String NAME = "syn_pwd_found";
    /**
     * 手机号码
     **/
    public String mobile = "";
    /**
     * 请求内容
     **/
    public List<UserQuestion> req_list = new ArrayList<UserQuestion>();

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            JSONArray jsonArray = new JSONArray();
            for (UserQuestion item : req_list) {
                // The slot comes from indexOf, which returns the first index of an equal element
                // in req_list.
                int i = req_list.indexOf(item);
                JSONObject object = new JSONObject();
                object.put("que_id", item.que_id);
                object.put("ans_info", item.ans_info);
                // Putting at an index writes that slot directly, so distinct items keep their
                // req_list order in the array.
                jsonArray.put(i,object);
            }
            jsonObject.put("req_list", jsonArray);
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
