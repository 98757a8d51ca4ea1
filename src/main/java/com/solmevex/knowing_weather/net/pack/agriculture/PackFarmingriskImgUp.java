/*
 * Request for a climate risk contour image, answered by PackFarmingriskImgDown; the body carries
 * coun_id, corp_code and risk_code.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气候风险等值线图的发包
 */

public class PackFarmingriskImgUp extends BasePackUp<PackFarmingriskImgDown> {

    public static final String NAME = "farming_zhfx_img";

    public String coun_id = "";
    public String corp_code = "";
    public String risk_code = "";

    @Override
    public String getName() {
        // The name uses coun_id alone. Requests for the same county with different corp_code or
        // risk_code share one name: with coun_id 101, both are farming_zhfx_img#101.
        return NAME + "#" + coun_id;
    }

    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject obj = new JSONObject();
            obj.put("coun_id", coun_id);
            obj.put("corp_code",corp_code);
            obj.put("risk_code",risk_code);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
