/*
 * Requests the color-map image list for a map type, area and time type. The fields must be set
 * before sending. The reply is parsed by PackListColorMapDown.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口： 获取颜色云图列表
 *
 */
public class PackListColorMapUp extends BasePackUp<PackListColorMapDown> {

    public static final String NAME = "list_color_map";

    public String type = "";
    public String areaId = "";
    public String time_type = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", type);
            obj.put("area_id", areaId);
            obj.put("time_type", time_type);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error returns null instead of a body.
            return null;
        }
    }

    @Override
    public String getName() {
        // The name is the fixed constant whatever type, areaId or time_type are set to.
        return NAME;
    }
}
