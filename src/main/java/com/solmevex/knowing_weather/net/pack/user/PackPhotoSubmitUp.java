/*
 * Builds the sjkppublicitem request, which PackPhotoSubmitDown answers, sending a photo's
 * description, place, time, user, weather and area.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackPhotoSubmitUp extends BasePackUp<PackPhotoSubmitDown> {
    public static final String NAME = "sjkppublicitem";

    /**
     * These fields have no initializer, so any unset one is null and org.json's put drops its key;
     * these keys are camelCase, unlike the snake_case keys of the other requests.
     */
    public String des;
    public String address;
    public String dateTime;
    public String userId;
    public String weather;
    public String areaId;

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("des", des);
            obj.put("dateTime", dateTime);
            obj.put("address", address);
            obj.put("userId", userId);
            obj.put("weather", weather);
            obj.put("areaId", areaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
