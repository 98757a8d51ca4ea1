/*
 * Requests the station element-type list from station_info_controller, sending element_type in the
 * body and using path as the interface path. Its response is PackListColorMapStationTypeDown.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口： 获取颜色云图列表
 *
 */
public class PackListColorMapStationTypeUp extends BasePackUp<PackListColorMapStationTypeDown> {

    public static final String NAME = "station_info_controller";

    public String type = "";
    public String path = "listWeatherDataType";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("element_type", type);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error returns null instead of a body.
            return null;
        }
    }

    @Override
    public String getInterfacePath() {
        return path;
    }

    @Override
    public String getName() {
        // The name joins the controller, the type and the path with "#". For example, type "temp"
        // gives "station_info_controller#temp#listWeatherDataType", so each type gets a distinct
        // name.
        return NAME + "#" + type + "#" + path;
    }
}
