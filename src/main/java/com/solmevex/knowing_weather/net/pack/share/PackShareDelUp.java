/*
 * Request packet with one id string, sent under "id" exactly as given; a comma-separated value
 * goes out as a single field and is never split here.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除分享模板
 */
public class PackShareDelUp extends BasePackUp<PackShareDelDown> {

    public static final String NAME = "share_template_del";
    /** id，多个以逗号分隔 */
    public String id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For id "1,2" the name is "share_template_del#1,2", so one name covers the whole set of
        // ids.
        return NAME + "#" + id;
    }
}
