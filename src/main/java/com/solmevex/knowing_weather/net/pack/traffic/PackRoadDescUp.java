/*
 * Request pack named "road_desc" that sends road_id as its only JSON field.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRoadDescUp extends BasePackUp<PackRoadDescDown>
{

    public static final String NAME = "road_desc";

    public String road_id = "";


    @Override
    public JSONObject toJSONObject() {

        try
        {
            JSONObject json = new JSONObject();
            json.put("road_id", road_id);
            return json;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName()
    {
        // The name carries the road id, e.g. "road_desc#G15" for road_id "G15", so different roads
        // get different names.
        return NAME+"#"+road_id;
    }

}
