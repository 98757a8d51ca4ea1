/*
 * Builds the request that sets push tag categories from a tag, a type and q_list, a list of
 * strings sent as objects, with PackPushSetTagTypeDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置推送标签类别
 */
public class PackPushSetTagTypeUp extends BasePackUp<PackPushSetTagTypeDown> {

    public static final String NAME = "setTag_sub";
    /** 推送标签类别 */
    public String tag      = "";
    public String type     = "";
    public List<String> q_list = new ArrayList<>();

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", this.tag);
            json.put("type", this.type);

            // Each string becomes an object under "val", so q_list ["a","b"] is sent as
            // [{"val":"a"},{"val":"b"}]; an empty list sends an empty array.
            JSONArray array = new JSONArray();
            for (String item : q_list) {
                // Writing at index length() appends, the same as a plain put of the object.
                int index = array.length();
                JSONObject object = new JSONObject();
                object.put("val", item);
                array.put(index, object);
            }
            json.put("q_list", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
