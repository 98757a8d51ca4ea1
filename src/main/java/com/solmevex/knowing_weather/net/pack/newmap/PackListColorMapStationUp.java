/*
 * Requests nationwide station weather from the queryQgStationWeather path, sending element_type
 * and data_type. The reply is parsed by PackListColorMapStationDown.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口： 获取颜色云图列表
 *
 */
public class PackListColorMapStationUp extends BasePackUp<PackListColorMapStationDown> {

    public static final String NAME = "station_info_controller";

    public String type = "";
    public String data_type = "";
    public String path = "queryQgStationWeather";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("element_type", type);
            obj.put("data_type", data_type);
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
        // data_type is not part of the name. Two requests that differ only in data_type therefore
        // produce the same name, for example "station_info_controller#rain#queryQgStationWeather".
        return NAME + "#" + type + "#" + path;
    }
}
