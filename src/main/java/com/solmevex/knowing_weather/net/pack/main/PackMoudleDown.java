/*
 * Parses the module order response into one MoudleInfo per object in the order_list array, keeping
 * each entry's module_id, module_name and order_id in array order.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页模块列表的解析类
 */
public class PackMoudleDown extends BasePackDown {

    public List<MoudleInfo> moudleInfos = new ArrayList<>();
    public String sublist = "";

    @Override
    public void fillData(JSONObject json) {
        // Clearing first means a reused instance holds only the latest response, and a missing
        // order_list leaves the list empty.
        moudleInfos.clear();
        JSONArray arrObj = json.optJSONArray("order_list");
        if (arrObj == null) {
            return;
        }
        for (int i = 0; i < arrObj.length(); i++) {
            MoudleInfo m = new MoudleInfo();
            JSONObject jobj = arrObj.optJSONObject(i);
            if (jobj != null) {
                m.module_id = jobj.optString("module_id");
                m.module_name = jobj.optString("module_name");
                m.order_id = jobj.optString("order_id");
                String sub = jobj.optString("sub_list");
                // sublist is shared across entries, so the last entry with a non-empty sub_list
                // wins, and entries without one keep the earlier value.
                if (!TextUtils.isEmpty(sub)) {
                    sublist = jobj.optString("sub_list");
                }
                moudleInfos.add(m);
            }
        }
    }
}
