/*
 * Builds the travel-subject request: the body holds subject_id, which defaults to an empty string,
 * and getName joins NAME and that id, e.g. "tour_subject#12" for id "12".
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackTravelSubjectUp extends BasePackUp<PackTravelSubjectDown> {
    public static final String NAME = "tour_subject";
    // 专题ID
    public String subject_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("subject_id", subject_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even when put fails, so this method never yields null.
        return object;
    }

    @Override
    public String getName() {
        return NAME + "#" + subject_id;
    }
}
