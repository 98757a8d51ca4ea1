/*
 * Requests the details of one geological hazard point by id. The id is sent in the body and
 * appended to the name, e.g. id "12" gives "xdx_geologic_hazard#12".
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

// 地质天气
public class PackXdGeologicUp extends BasePackUp<PackXdGeologicDown> {

    public static final String NAME = "xdx_geologic_hazard";

    public String id = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned only when put throws, leaving the caller with no body.
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + id;
    }

}
