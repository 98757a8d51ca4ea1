/*
 * Requests the agricultural index list for one area. It sends area under the key 'area_id' and
 * appends it to the request name.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

// 温江农业气象指标
public class PackXdNyListUp extends BasePackUp<PackXdNyListDown> {
    public static final String NAME = "xdx_agriculture";

    public String area;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area_id", area);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // area has no default, so before it is set, string concatenation gives
        // "xdx_agriculture#null".
        return NAME + "#" + area;
    }

}
