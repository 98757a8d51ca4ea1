/*
 * Request for the active typhoon list: it sends an empty JSON body under the fixed name tflist_act
 * and has PackTyphoonListCurrentActivityDown as its response type.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 获取当前活动的台风名称列表
 */
public class PackTyphoonListCurrentActivityUp extends BasePackUp<PackTyphoonListCurrentActivityDown> {
    public static final String NAME = "tflist_act";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
