/*
 * Builds the request for the station warning list named by NAME, sending station_id and
 * web_areaid. Both default to empty strings, so both keys are always sent, and toJSONObject
 * returns null if building the JSON fails.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 镇预警信息
 *
 */

public class PackStationYjxxUp extends BasePackUp<PackStationYjxxDown> {


    public static final String NAME = "list_station_yjxx";


    public String station_id = "";
    public String web_areaid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject pack = new JSONObject();
        try {
            pack.put("station_id", station_id);
            pack.put("web_areaid", web_areaid);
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
