/*
 * Parses a push tag query response into a map from tag key to MinhouPushBean. The map is cleared
 * first, so tags from an earlier response do not remain.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 备案信息查询
 *
 */
public class PackMinhouPushQueryDown extends BasePackDown {

    public Map<String, MinhouPushBean> hashMap = new HashMap<String, MinhouPushBean>();

    @Override
    public void fillData(JSONObject json) {
        hashMap.clear();
        JSONArray array = json.optJSONArray("tags");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            MinhouPushBean bean = new MinhouPushBean();
            bean.key = obj.optString("tag_key");
            bean.value = obj.optString("tag_value");
            bean.status = obj.optString("tag_status");
            // Keys are unique, so a later tag with the same tag_key replaces the earlier one; a
            // missing tag_key is stored under the empty string.
            hashMap.put(bean.key, bean);
        }
    }
}
