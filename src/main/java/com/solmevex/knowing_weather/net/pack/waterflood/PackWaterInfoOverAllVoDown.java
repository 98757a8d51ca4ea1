/*
 * Parses over-limit stations in two groups. "reservoir_overrrun_list" fills waterinfo_list and
 * "riverway_overrrun_list" fills riverinfo_list, and each entry becomes a WaterOverInfo with seven
 * required fields plus a group type.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全省水情信息 有超警戒，超汛限，超安保
 */
public class PackWaterInfoOverAllVoDown extends BasePackDown {

    public List<WaterOverInfo> waterinfo_list = new ArrayList<WaterOverInfo>();

    public List<WaterOverInfo> riverinfo_list = new ArrayList<WaterOverInfo>();

    @Override
    public void fillData(JSONObject json) {
        try {
            waterinfo_list.clear();
            // Both lists are emptied first, so an exception in either array never leaves entries
            // from a previous response.
            riverinfo_list.clear();
            JSONArray jsonArray = json.getJSONArray("reservoir_overrrun_list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemData = jsonArray.getJSONObject(i);
                WaterOverInfo bean = new WaterOverInfo();
                bean.num = itemData.getString("num");
                bean.county = itemData.getString("county");
                bean.station = itemData.getString("station");
                bean.beyond = itemData.getString("beyond");
                bean.station_id = itemData.getString("station_id");
                bean.longitude = itemData.getString("longitude");
                bean.latitude = itemData.getString("latitude");
                // type is not read from the response but set per group, "0" for every reservoir
                // entry, so a bean records its group apart from which list holds it.
                bean.type = "0";
                waterinfo_list.add(bean);
            }
            jsonArray = json.getJSONArray("riverway_overrrun_list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemData = jsonArray.getJSONObject(i);
                WaterOverInfo bean = new WaterOverInfo();
                bean.num = itemData.getString("num");
                bean.county = itemData.getString("county");
                bean.station = itemData.getString("station");
                bean.beyond = itemData.getString("beyond");
                bean.station_id = itemData.getString("station_id");
                bean.longitude = itemData.getString("longitude");
                bean.latitude = itemData.getString("latitude");
                // River entries get "1", the counterpart of the reservoir "0" above.
                bean.type = "1";
                riverinfo_list.add(bean);
            }
        } catch (JSONException e) {
            // An error in the reservoir array skips the river array entirely, which leaves
            // riverinfo_list empty.
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        return null;
    }

}
