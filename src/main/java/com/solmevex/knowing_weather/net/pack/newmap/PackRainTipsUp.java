/*
 * Builds the request body for the rain tips query named by NAME, sending location as
 * longitude/latitude or area_id together with map_type. Every field defaults to an empty string,
 * so all four keys are always present in the JSON.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雨量预报
 *
 */

public class PackRainTipsUp extends BasePackUp<PackRainTipsDown> {


    public static final String NAME = "get_rain_tips";

    /**
     * 经度
     */
    public String longitude = "";
    /**
     * 地区标示，用编码和点位二选一，如果都传了默认使用点位请求
     */
    public String area_id = "";
    /**
     * 纬度
     */
    public String latitude = "";
    /**
     * 地图源
     */
    public String map_type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject pack = new JSONObject();
        // On JSONException the method returns null instead of a partial object, so callers must
        // handle a null body.
        try {
            pack.put("latitude",latitude);
            pack.put("area_id",area_id);
            pack.put("longitude",longitude);
            pack.put("map_type",map_type);
        } catch (JSONException e) {
            e.printStackTrace();
            pack = null;
        }
        return pack;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
