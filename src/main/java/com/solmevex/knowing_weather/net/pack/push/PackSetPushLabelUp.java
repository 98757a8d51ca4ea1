/*
 * Builds the push label update from a token, a map of tag settings, a push type and a list of area
 * codes, with PackSetPushLabelDown as its reply type. setAreas turns area beans from
 * PackQueryPushTagDown into those codes, so the areas of a query reply can be passed straight in.
 * toJSONObject writes the map as one object under "tags" and each area as an {"areaid": ...}
 * object.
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
public class PackSetPushLabelUp extends BasePackUp<PackSetPushLabelDown> {

    public static final String NAME = "set_push_label";

    public String token = "";
    public Map<String, String> params = new HashMap<>();
    public String pushType = "";
    public List<String> areas = new ArrayList<>();

    public void setAreas(List<PackQueryPushTagDown.PushTagAreaBean> newareas) {
        // A new list replaces the old one instead of clearing it, so a list obtained from areas
        // earlier stays unchanged.
        areas = new ArrayList<>();
        for (PackQueryPushTagDown.PushTagAreaBean item : newareas) {
            areas.add(item.areaid);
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
                String key = it.next();
                // Map entries become fields as they are, so params {"rain":"1"} is sent as
                // "tags":{"rain":"1"}.
                jsonParamMap.put(key, params.get(key));
            }
            for (String item : areas) {
                JSONObject obj = new JSONObject();
                obj.put("areaid", item);
                arryaArray.put(obj);
            }
            json.put("tags", jsonParamMap);
            json.put("token", token);
            json.put("areas", arryaArray);
            json.put("pushType", pushType);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // A null or empty pushType gives the plain name; pushType "2" gives "set_push_label#2".
        if (!TextUtils.isEmpty(pushType)) {
            return NAME + "#" + pushType;
        }
        return NAME;
    }

}
