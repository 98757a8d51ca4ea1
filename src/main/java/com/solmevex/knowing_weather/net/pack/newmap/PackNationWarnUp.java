/*
 * Requests the nationwide warning bubbles for an area type, sending area_type as the only body
 * field. The reply is parsed by PackNationWarnDown.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口: 地图缩小时,展示各省站点预警气泡
 *
 */
public class PackNationWarnUp extends BasePackUp<PackNationWarnDown> {

    public static final String NAME = "list_nation_yjxx";

    public String area_type = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("area_type", area_type);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error returns null instead of a body.
            return null;
        }
    }

    @Override
    public String getName() {
        // The name is fixed and does not vary with area_type.
        return NAME;
    }
}
