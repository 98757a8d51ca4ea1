/*
 * Parses the scenic-spot list. fillData empties tour_list, then turns each element of the
 * tour_list array into a TravelSubjectInfo holding image URL, log, lat, id and name, all as
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 景区列表
 */
public class PackTravelSubjectDown extends BasePackDown {

    public List<TravelSubjectInfo> tour_list = new ArrayList<TravelSubjectInfo>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Clearing first makes each call replace the previous list; a missing tour_list array
            // leaves it empty.
            tour_list.clear();
            JSONArray array = json.getJSONArray("tour_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                TravelSubjectInfo info = new TravelSubjectInfo();
                // Each key is read with getString, so one absent key throws, stops the loop and
                // keeps the entries before it.
                info.img_url = object.getString("img_url");
                info.log = object.getString("log");
                info.lat = object.getString("lat");
                info.tour_id = object.getString("tour_id");
                info.tour_name = object.getString("tour_name");
                tour_list.add(info);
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
