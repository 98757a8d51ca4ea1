/*
 * Request for the typhoon list of one year: the body holds the year field, and getName appends the
 * year so each year's request has its own name.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:获取台风名称列表数据包
 */
public class PackTyphoonListUp extends BasePackUp<PackTyphoonListDown> {

    public static final String NAME = "tflist";

    public String year = "";
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("year", year);
        } catch (JSONException e) {
            e.printStackTrace();
            // On JSONException the body is null rather than a partly filled object.
            return null;
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // Joins NAME and year with "#", so requests for different years carry different names.
        return NAME + "#" + year;
    }
}
