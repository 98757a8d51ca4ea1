/*
 * Builds the module order request, sending areaid as the only body field and tagging the request
 * name with it.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页模块列表的接口访问类
 */
public class PackMoudleUp extends BasePackUp<PackMoudleDown> {

    public static final String NAME = "list_module_order_action";
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("areaid", areaid);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // Appending areaid gives each area its own name; for example, area 101 yields
        // list_module_order_action#101.
        return NAME + "#" + areaid;
    }
}
