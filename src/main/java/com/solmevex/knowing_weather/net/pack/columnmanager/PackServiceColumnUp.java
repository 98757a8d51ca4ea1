/*
 * Builds the "query_service_column" request, whose reply PackServiceColumnDown parses. The body
 * holds only the area id under "area_id".
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackServiceColumnUp extends BasePackUp<PackServiceColumnDown> {

    public String areaId = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area_id", areaId);
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // The name is fixed and does not include areaId, so requests for different areas share it.
        return "column_controller";
    }

    @Override
    public String getInterfacePath() {
        return "query_service_column";
    }
}
