/*
 * Builds the request for PackFycxXmSstqDown. The JSON body holds only stationid, and the name is
 * NAME plus "#" and stationid, such as "fycx_xm_sstq#S1".
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气实况
 */
public class PackFycxXmSstqUp extends BasePackUp<PackFycxXmSstqDown> {
    public final static String NAME = "fycx_xm_sstq";
    /**站点id */
    public String stationid = "";


    @Override
    public JSONObject toJSONObject()
    {
        JSONObject json = new JSONObject();
        try
        {

            json.put("stationid", stationid);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Returned even if put failed, so this method never gives back null.
        return json;
    }

    @Override
    public String getName()
    {
        return NAME+"#"+stationid;
    }
}
