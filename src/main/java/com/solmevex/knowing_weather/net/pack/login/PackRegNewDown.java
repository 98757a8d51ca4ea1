/*
 * Parses the registration reply into a new PhotoUserInfo on every fillData call, next to the
 * top-level result and msg. head_url, jc_auth, user_type, user_id, nick_name and mobile come from
 * the data object. A missing key gives an empty string, and without data, info keeps the values a
 * new PhotoUserInfo starts with.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRegNewDown extends BasePackDown {
    /**
     * 状态
     */
    public String result;

    /**
     * 信息
     */

    public String msg;

    public PhotoUserInfo info;
    public String head_url;
    public String user_type;
    public String user_id;
    public String nick_name;
    public String mobile;

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject jsonObj) {
        // A new object on each call, so values from an earlier reply are never kept.
        info=new PhotoUserInfo();
        result = jsonObj.optString("result");
        msg =jsonObj.optString("msg");
        JSONObject data =jsonObj.optJSONObject("data");
        if (data!=null) {

            info.realmSet$head_url(data.optString("head_url"));
            info.realmSet$jc_auth(data.optString("jc_auth"));
            info.realmSet$user_type(data.optString("user_type"));
            info.realmSet$user_id(data.optString("user_id"));
            info.realmSet$nick_name(data.optString("nick_name"));
            info.realmSet$mobile(data.optString("mobile"));
            // Each entry overwrites type and platform_id, leaving those of the last entry that is
            // a JSON object. Entries that are not objects are printed and skipped.
            JSONArray lists = data.optJSONArray("platform_list");
            if (lists != null) {
                for (int i = 0; i < lists.length(); i++) {
                    JSONObject item = null;
                    try {
                        item = lists.getJSONObject(i);
                        info.realmSet$type(item.optString("type"));
                        info.realmSet$platform_id(item.optString("platform_id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
