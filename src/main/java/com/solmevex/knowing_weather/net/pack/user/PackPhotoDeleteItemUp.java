/*
 * Request packet with one item id. The id is sent under "itemId", and getName appends it to NAME
 * after a '#', so setting itemId once fills both the body and the name.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除实景
 */
public class PackPhotoDeleteItemUp extends BasePackUp<PackPhotoDeleteItemDown> {

    public static final String NAME = "sjkpdelitem";
    /** 条目id */
    public String itemId = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("itemId", itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        // For itemId "9" the name is "sjkpdelitem#9"; an empty id gives "sjkpdelitem#".
        return NAME + "#" + itemId;
    }
}
