/*
 * Request pack asking for one item's detail by id, paired with PackExpertDetailDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家解读详情打包
 */
public class PackExpertDetailUp extends BasePackUp<PackExpertDetailDown> {

    public final static String NAME = "tq_zx_info";

    public String id = "";

    @Override
    public JSONObject toJSONObject() {

        try {

            JSONObject infoJson = new JSONObject();

            infoJson.put("id", id);

            return infoJson;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // Appending the id gives each item its own name; for example, id "42" gives
        // "tq_zx_info#42".
        return NAME + "#" + id;
    }
}
