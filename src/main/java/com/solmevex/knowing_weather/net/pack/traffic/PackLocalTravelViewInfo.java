/*
 * Parses a "cityList" array into PackLocalCity entries and picks one of them as the current travel
 * view by the "defaultview" index. fillData clears the list, copies five string fields per entry
 * through the realmSet$ setters, then bounds the index and stores the chosen entry in
 * currentTravelView; getCurrentTravelViewInfo reads the list again with the same bound.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackLocalTravelViewInfo extends BasePackDown {

    public static final String KEY = "PackLocalTravelViewInfo";
    public List<PackLocalCity> localViewList = new ArrayList<PackLocalCity>();
    public int defaultPosition = 0;
    public PackLocalCity currentTravelView = new PackLocalCity();

    /**
     * Returns the entry at defaultPosition, falling back to index 0 when the position is past the
     * end, or null when the list is empty; e.g. with 3 entries and defaultPosition 5 it returns
     * entry 0.
     */
    public PackLocalCity getCurrentTravelViewInfo() {
        if (localViewList.size() > 0) {
            return localViewList.get(defaultPosition < localViewList.size() ? defaultPosition : 0);
        }
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        localViewList.clear();
        try {
            JSONArray camp_list = json.getJSONArray("cityList");
            for (int i = 0; i < camp_list.length(); i++) {
                JSONObject view = camp_list.getJSONObject(i);
                PackLocalCity viewInfo = new PackLocalCity();
                viewInfo.realmSet$ID(view.getString("ID"));
                viewInfo.realmSet$PARENT_ID(view.getString("PARENT_ID"));
                viewInfo.realmSet$NAME(view.getString("NAME"));
                viewInfo.realmSet$PINGYIN(view.getString("PINGYIN"));
                viewInfo.realmSet$PY(view.getString("PY"));
                localViewList.add(viewInfo);
            }

            // If "defaultview" is absent, the index from a previous parse or 0 stays in place,
            // unless it lies beyond the parsed list.
            if (json.has("defaultview")) {
                defaultPosition = json.getInt("defaultview");
            }
            // Resets an index past the end, e.g. a defaultview of 4 with two cities becomes 0.
            if (defaultPosition >= localViewList.size()) {
                defaultPosition = 0;
            }

            // With an empty list, currentTravelView keeps its previous value.
            if (localViewList.size() > 0) {
                currentTravelView = localViewList.get(defaultPosition);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
