/*
 * Parses the drop-down region list: each element of "dataList" becomes a DropInfo whose name gets
 * a fixed region prefix in front.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 辅助android生成组件的数据
 */

public class PackDropDown extends BasePackDown {

    public List<DropInfo> tagInfoList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {

        // Clearing first means a repeated fillData call replaces the list instead of adding to it.
        tagInfoList.clear();
        try {
            // A missing "dataList" or a non-object element throws and is caught, which keeps only
            // the entries added before the failure.
            JSONArray array = json.getJSONArray("dataList");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                DropInfo info = new DropInfo();
                info.id = object.optString("id");
                // A name of "X" becomes the prefix followed by "X"; a missing name still gives the
                // prefix alone, since optString returns "".
                info.name = "福建省漳州市平和县" + object.optString("name");
                tagInfoList.add(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {

        return null;
    }
}
