/*
 * Builds the column query request for one user, sending the user id and the is_jc display mode as
 * JSON.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 栏目信息
 *
 */
public class PackMinhouJcUp extends
        BasePackUp<PackMinhouJcDown> {

    public static final String NAME = "query_jc";

    /** 列表中的用户ID */
    public String userid = "";
    /** 是否显示这些栏目 是否显示子栏目 判断依据
     1:显示全部栏目（包括子栏目）；
     2:显示一级栏目（不包含子栏目）；
     3:显示子栏目（不包含一级栏目）
     */
    public String is_jc = "";

    public PackMinhouJcUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
            json.put("is_jc", is_jc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // The user id is part of the name but is_jc is not, so two requests that differ only in
        // is_jc share one name.
        return "query_jc#" + userid;
    }
}
