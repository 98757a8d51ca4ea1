/*
 * Requests the five-day rain image list under a fixed name, with an empty JSON body. The generic
 * type ties its response to PackListColorMap5dDown.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 地图接口： 获取颜色云图列表
 *
 */
public class PackListColorMap5dUp extends BasePackUp<PackListColorMap5dDown> {

    public static final String NAME = "5d_rain_fbt_action";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
