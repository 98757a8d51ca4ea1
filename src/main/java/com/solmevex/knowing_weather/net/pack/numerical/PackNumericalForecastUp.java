/*
 * Builds the product request named by NAME, sending the lm value. Unlike the other requests, lm
 * has no default, and JSONObject.put with a null value removes the key, so an unset lm sends an
 * empty object.
 */
package com.solmevex.knowing_weather.net.pack.numerical;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数值预报 产品
 *
 */

public class PackNumericalForecastUp extends BasePackUp<PackNumericalForecastDown> {


    public static final String NAME = "szyb_new";


    public String lm;

    @Override
    public JSONObject toJSONObject() {
        JSONObject pack = new JSONObject();
        try {
            pack.put("lm", lm);
        } catch (JSONException e) {
            e.printStackTrace();
            pack = null;
        }
        return pack;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
