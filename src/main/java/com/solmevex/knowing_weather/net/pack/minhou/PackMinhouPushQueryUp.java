/*
 * Builds the push tag query request for one user, with pushType fixed at "2".
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备案信息查询
 *
 */
public class PackMinhouPushQueryUp extends
        BasePackUp<PackMinhouPushQueryDown> {

    public static final String NAME = "queryPushTag_sdh";

    /** 用户ID */
    public String user_id = "";

    public PackMinhouPushQueryUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        // On a JSONException this method returns null instead of a partly filled object.
        try {
            JSONObject json = new JSONObject();
            json.put("user_id", user_id);
            json.put("pushType", "2");
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // The name does not include the user id, so it is the same for every user.
        return NAME;
    }
}
