/*
 * Parses a menu column response in which each element of for_list becomes a ForList exposing its
 * name and icon through InterfaceColumn. id, style, name and parent_id are required. A missing one
 * raises JSONException, which is printed and ends parsing with the earlier columns kept.
 */
package com.solmevex.knowing_weather.net.pack.numerical;

import com.solmevex.knowing_weather.model.impl.InterfaceColumn;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数值预报 菜单信息
 *
 */

public class PackNumericalForecastColumnDown extends BasePackDown {

    public List<ForList> forlist = new ArrayList<>();


    @Override
    public void fillData(JSONObject json) {
        // A new list replaces the old one, so a reference to forlist taken before this call keeps
        // the previous columns.
        forlist = new ArrayList<>();
        try {
            forlist.clear();
            JSONArray jsonArray = json.getJSONArray("for_list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ForList forList = new ForList();
                forList.id = object.getString("id");
                forList.style = object.getString("style");
                forList.name = object.getString("name");
                forList.parent_id = object.getString("parent_id");
                // The icon path is read from the key "ioc", not "icon", and is optional; a missing
                // key gives an empty string.
                forList.icon = object.optString("ioc");
                forlist.add(forList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public String toString() {
        return null;
    }

    public class ForList implements InterfaceColumn{
        public String id;
        public String style;
        public String name;
        public String parent_id;
        public String icon;

        /**
         * These defaults let getTitle and getIconPath return empty strings rather than null before
         * the fields are filled.
         */
        public ForList(){
            name = "";
            icon = "";
        }

        @Override
        public String getTitle() {
            return name;
        }

        @Override
        public String getIconPath() {
            return icon;
        }
    }
}
