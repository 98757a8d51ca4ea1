/*
 * Request for the village list: it sends an empty JSON body, identifies itself by a fixed name,
 * and its type argument ties it to PackXdVillageDown.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 乡村预报列表--发送数据
 */

public class PackXdVillageUp extends BasePackUp<PackXdVillageDown> {

    public static final String NAME = "xdx_village";

    @Override
    public JSONObject toJSONObject() {
        JSONObject j = new JSONObject();
        return j;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
