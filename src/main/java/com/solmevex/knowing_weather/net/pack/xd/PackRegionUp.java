/*
 * Builds the region menu request. It sends areaId, which defaults to "1", and names the request
 * after it, e.g. "xdx_region_config#1".
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

// 菜单配置
public class PackRegionUp extends BasePackUp<PackRegionDown> {

    public static final String NAME = "xdx_region_config";

    public String areaId = "1";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("areaId", areaId);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if put throws, in which case the caller receives null instead of a body.
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + areaId;
    }

}
