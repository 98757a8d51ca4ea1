/*
 * Request packet with one item id. The id is sent under the camel-case key "itemId", and getName
 * appends it to NAME after a '#'.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实景浏览次数
 */
public class PackPhotoBrowseUp extends BasePackUp<PackPhotoBrowseDown> {

    public static final String NAME = "sjkpbrowse";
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
        // For itemId "9" the name is "sjkpbrowse#9"; an empty id gives "sjkpbrowse#".
        return NAME + "#" + itemId;
    }
}
