/*
 * Builds the upload request named yltj_hour_sta, which carries a county name and a yes/no flag and
 * is answered by PackYltjHourStaDown. getName joins the same two values into the request name, so
 * requests with different values get different names.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackYltjHourStaUp extends BasePackUp<PackYltjHourStaDown> {
    public static final String NAME = "yltj_hour_sta";
    // 区县名称
    public String city = "";
    // "yes",或者"no"
    public String flag = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("city", city);
            // The flag is sent under the key "falg", exactly as written here.
            obj.put("falg", flag);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }

    @Override
    public String getName() {
        return NAME + "#" + city + "_" + flag;
    }
}
