/*
 * Builds the default map selection request for one area, sent to the query_default_select
 * interface under the fixed name ztq_map, with area_id in the body.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackMapDefaultSelectUp extends BasePackUp<PackMapDefaultSelectDown> {

    public String areaId = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area_id", areaId);
            return json;
        } catch (JSONException e) {
            // A failed put is rethrown as an unchecked exception instead of a body being returned.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getInterfacePath() {
        return "query_default_select";
    }

    @Override
    public String getName() {
        return "ztq_map";
    }

}
