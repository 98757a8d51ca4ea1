/*
 * Request that saves a town's thresholds: the user id, area id and master switch sit at the top
 * level, and the tag values are nested under "task_map". The reply is parsed into
 * PackThresholdSettingDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 乡镇阈值设置
 */

public class PackThresholdSettingUp extends BasePackUp<PackThresholdSettingDown> {
    public final static String NAME = "phx_threshold_setting";
    public String userId = "";// 用户ID
    public String areaId = "";// 乡镇id
    /**
     * Has no default, unlike the ids; while null, put leaves the "switch" key out of the body.
     */
    public String switch_on;// 总开关
    /**
     * Copied entry by entry into the nested "task_map" object; a null value leaves its key out.
     */
    public Map<String, String> hashMap = new HashMap<>();

    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject tagJSON = new JSONObject();
            JSONObject json = new JSONObject();

            json.put("userId", userId);
            json.put("switch", switch_on);
            json.put("areaId", areaId);
            // A map {"k1":"v1"} gives "task_map":{"k1":"v1"}; an empty map still sends
            // "task_map":{}.
            for (String key : hashMap.keySet()) {
                tagJSON.put(key, hashMap.get(key));
            }
            json.put("task_map", tagJSON);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName() {

        return NAME;
    }


}
