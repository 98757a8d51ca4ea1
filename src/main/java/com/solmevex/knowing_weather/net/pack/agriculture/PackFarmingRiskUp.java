/*
 * Request for the climate risk list of one county code, answered by PackFarmingRiskDown, which
 * splits the reply into crop and risk lists. coun_id is both the name suffix and the only body
 * field.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气候风险的发包
 */

public class PackFarmingRiskUp extends BasePackUp<PackFarmingRiskDown> {

    public static final String NAME = "farming_zhfx_list";

    public String coun_id = "";

    @Override
    public String getName() {
        return NAME + "#" + coun_id;
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("coun_id", coun_id);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
