/*
 * Builds the push tag update request. Every entry of params is copied into a task_map object,
 * which is sent with the user id, token, pushType "2" and a one-element areas array.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备案信息设置
 *
 */
public class PackMinhouPushSetUp extends
        BasePackUp<PackMinhouPushSetDown> {

    public static final String NAME = "setPushTag_sdh";

    /** 用户ID */
    public String user_id = "";
    public String token = "";
    public Map<String, String> params = new HashMap<String, String>();

    public PackMinhouPushSetUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            JSONObject task_map = new JSONObject();
            // Each pair is copied as is; an empty params map sends an empty task_map.
            for (String key : params.keySet()) {
                String val = params.get(key);
                task_map.put(key, val);
            }

            JSONArray areas = new JSONArray();
            JSONObject areaObj = new JSONObject();
            // The area id is fixed, so every request names this one area whatever the other fields
            // hold.
            areaObj.put("areaid", "1066");
            areas.put(areaObj);

            json.put("task_map", task_map);
            json.put("user_id", user_id);
            json.put("token", token);
            json.put("pushType", "2");
            json.put("areas", areas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // The name does not include the user id or params, so it is the same for every update.
        return NAME;
    }
}
