/*
 * Builds the push tag update with the same body layout as PackSetPushLabelUp: a tags map, token,
 * areas list and pushType, with PackSetPushTagDown as its reply type. The key field is not sent in
 * the body; it only changes the name returned by getName. setAreas copies area codes from
 * PackQueryPushTagDown area beans into a fresh list.
 */
package com.solmevex.knowing_weather.net.pack.push;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送配置
 */
public class PackSetPushTagUp extends BasePackUp<PackSetPushTagDown> {

    public static final String NAME = "setpushtag";

    public String token = "";
    public Map<String, String> params = new HashMap<>();
    public String key = "";
    public String pushType = "";
    public List<String> areas = new ArrayList<>();

    /**
     * The parameter shadows the field, so this.areas is needed to write the field; a null argument
     * throws at the loop.
     */
    public void setAreas(List<PackQueryPushTagDown.PushTagAreaBean> areas) {
        this.areas = new ArrayList<>();
        for (PackQueryPushTagDown.PushTagAreaBean item : areas) {
            this.areas.add(item.areaid);
        }
    }

    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject json = new JSONObject();
            JSONObject jsonParamMap = new JSONObject();
            Set<String> keys = params.keySet();
            Iterator<String> it = keys.iterator();
            JSONArray arryaArray = new JSONArray();
            while (it.hasNext()) {
                // This local key is a map key and hides the key field inside the loop.
                String key = it.next();
                jsonParamMap.put(key, params.get(key));
            }
            for (String item : this.areas) {
                JSONObject obj = new JSONObject();
                obj.put("areaid", item);
                arryaArray.put(obj);
            }
            json.put("tags", jsonParamMap);
            json.put("token", this.token);
            json.put("areas", arryaArray);
            json.put("pushType", this.pushType);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // With key "rain" the name is "setpushtag#rain"; a null or empty key gives "setpushtag".
        if (!TextUtils.isEmpty(key)) {
            return NAME + "#" + key;
        }
        return NAME;
    }

}
