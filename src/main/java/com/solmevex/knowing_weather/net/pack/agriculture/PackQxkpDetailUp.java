/*
 * Request for one science video's details, answered by PackQxkpDetailDown. video_id is both the
 * name suffix and the only body field, so video_id 7 yields farming_qxkp_video#7.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  气象科普详情的发包
 */

public class PackQxkpDetailUp extends BasePackUp<PackQxkpDetailDown> {

    public static final String NAME = "farming_qxkp_video";

    public String video_id = "";

    @Override
    public String getName() {
        return NAME + "#" + video_id;
    }

    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject obj = new JSONObject();
            obj.put("video_id",video_id);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    
}
