/*
 * Parses data.type_list into StationTypeInfo entries, each holding a code and a name. The list is
 * cleared first, so a response with no "data" object or no "type_list" array leaves it empty
 * rather than holding the previous result.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 站点类型列表，取自 data.type_list
 */
public class PackListColorMapStationTypeDown extends BasePackDown {

    public List<StationTypeInfo> tagInfoList = new ArrayList<>();

    @Override
    public void fillData(JSONObject jsonObj) {
        tagInfoList.clear();
        JSONObject objData = jsonObj.optJSONObject("data");
        if (objData == null) {
            return;
        }
        JSONArray array = objData.optJSONArray("type_list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array; a missing code or name becomes an empty string.
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) {
                    continue;
                }
                StationTypeInfo info = new StationTypeInfo();
                info.code = obj.optString("code");
                info.name = obj.optString("name");
                tagInfoList.add(info);
            }
        }
    }
}
