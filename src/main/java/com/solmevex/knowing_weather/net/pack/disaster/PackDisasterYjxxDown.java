/*
 * Parses disaster warning replies whose entries come in groups. Each element of "info_list" holds
 * a "sub_list" array, and fillData flattens every object in every sub_list into one info_list in
 * document order. Missing arrays and non-object elements at either level are skipped rather than
 * causing a failure.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 灾害预警信息下载包
 *
 */
public class PackDisasterYjxxDown extends BasePackDown {
    /**
     * A sample reply in the shape fillData reads: one group holding one sub entry. Its "content"
     * field is not among the keys fillData copies.
     */
    private static final String JSONTEST = "{\"info_list\":[{\"sub_list\":[{\"content\":\"福建省气象台12月8日17时20分继续发布霜冻黄色预警信号。受强冷空气影响，9日早晨气温低，南平、三明两市，宁德市西部北部，龙岩和泉州两市西北部城区可达4℃以下，有霜或霜冻，其中南平大部、宁德西北部、三明西北部达-2～0 ℃，有结冰。\",\"id\":\"290703\",\"type\":\"1\",\"put_str\":\"福建省气象台12月08日17:20发布\",\"ico\":\"sd_Y\"}]}]}";

    /** 灾害预警信息列表 */
    public List<DisasterYjxxInfo> info_list = new ArrayList<DisasterYjxxInfo>();

    @Override
    public void fillData(JSONObject jsonObject) {
        // Clearing first makes each call replace the list instead of appending to it.
        info_list.clear();
        JSONArray itemArr = jsonObject.optJSONArray("info_list");
        if (itemArr == null) {
            return;
        }
        for (int i = 0; i < itemArr.length(); i++) {
            JSONObject items = itemArr.optJSONObject(i);
            if (items != null) {
                // For example, two groups with 2 and 3 sub entries give 5 items, and a group
                // without a sub_list adds nothing.
                JSONArray subArr = items.optJSONArray("sub_list");
                if (subArr != null) {
                    for (int j = 0; j < subArr.length(); j++) {
                        JSONObject subItems = subArr.optJSONObject(j);
                        if (subItems != null) {
                            DisasterYjxxInfo info = new DisasterYjxxInfo();
                            // Only id, ico, put_str and type are copied, and any absent key
                            // becomes "".
                            info.id = subItems.optString("id");
                            info.ico = subItems.optString("ico");
                            info.put_str = subItems.optString("put_str");
                            info.type = subItems.optString("type");
                            info_list.add(info);
                        }
                    }
                }
            }
        }
    }

}
