/*
 * Builds the request for one river station's water data, which the same PackWaterInfoDown parses
 * as for the reservoir request. It sends time and station_id and appends the station to the key.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/** 某个河流当前水情信息 */
public class PackRiverWaterInfoUp extends BasePackUp<PackWaterInfoDown> {
    public final static String NAME = "fx_river_waterinfo";
    /**
     * 时间
     */
    public String time = "";
    /**
     * 测站id
     */
    public String station_id = "";

    @Override
    public String getName() {
        // Station "123" gives "fx_river_waterinfo#123"; an empty station_id leaves a trailing "#".
        return NAME + "#" + station_id;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("station_id", station_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
