/*
 * Builds the body {"areaid": areaid} for the older message request and names it NAME + "#" +
 * areaid, so areaid "3" gives "warning_message_list#3".
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWarnMapOldMessageUp extends BasePackUp<PackWarnMapOldMessageDown> {
    public static final String NAME = "warning_message_list";
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        // Exceptions from put are caught and the body is still returned, so the result is never
        // null.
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
