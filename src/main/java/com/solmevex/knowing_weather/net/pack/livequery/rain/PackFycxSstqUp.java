/*
 * Builds the request for PackFycxSstqDown. The JSON body carries only stationid, and the name is
 * NAME plus "#" and stationid, for example "fycx_sstq#S1".
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气实况---单站
 */
public class PackFycxSstqUp extends BasePackUp<PackFycxSstqDown> {
    public final static String NAME = "fycx_sstq";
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
        // The object is returned even if put throws, in which case it may lack stationid. This
        // method never returns null.
        return json;
    }

    @Override
    public String getName()
    {
        return NAME+"#"+stationid;
    }
}
