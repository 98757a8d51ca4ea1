/*
 * Builds the query for push tag categories from a tag and a type, with PackPushQueryTagTypeDown as
 * its reply type.
 */
package com.solmevex.knowing_weather.net.pack.push;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取推送标签类别
 */
public class PackPushQueryTagTypeUp extends BasePackUp<PackPushQueryTagTypeDown> {

    public static final String NAME = "setTag_sub_qur";
    public String tag      = "";
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", this.tag);
            json.put("type", this.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even when a put throws, so this method never returns null.
        return json;
    }

    @Override
    public String getName() {
        // With tag "a" and type "1" the name is "setTag_sub_qur#a_1".
        return NAME + "#" + this.tag + "_" + type;
    }
}
