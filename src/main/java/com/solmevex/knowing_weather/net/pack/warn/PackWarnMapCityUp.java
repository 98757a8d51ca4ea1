/*
 * Builds the body {"areaid": areaid} for the city warning request and names it NAME + "#" +
 * areaid, so areaid "12" gives "warning_city_all_county_list#12".
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWarnMapCityUp extends BasePackUp<PackWarnMapCityDown> {
    public static final String NAME = "warning_city_all_county_list";
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        // The body is returned even if put throws, so it is never null.
        JSONObject j = new JSONObject();
        try {
            j.put("areaid", areaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j;
    }

    @Override
    public String getName() {
        return NAME + "#" + areaid;
    }
}
