/*
 * Turns a "datalist" response into WarnCityInfo entries, one per warning type, each holding
 * city-level and county-level lists. fillData walks the outer array and passes each inner array to
 * jsontoList. jsontoList splits comma-separated place names into separate WarnCityItemInfo items
 * and tags each item with a number that getLevel derives from the colour text.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackWarnMapCityDown extends BasePackDown {
    private static final String JSON = "{\"datalist\":[{\"warning_name\":\"雷电\",\"warning_py\":\"ld\",\"city_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"福州\"},{\"war_color\":\"橙色\",\"war_city_name\":\"泉州\"}],\"county_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"仓山\"},{\"war_color\":\"橙色\",\"war_city_name\":\"闽侯\"}]},{\"warning_name\":\"暴雨\",\"warning_py\":\"by\",\"city_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"福州\"},{\"war_color\":\"橙色\",\"war_city_name\":\"南平\"}],\"county_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"连江\"},{\"war_color\":\"橙色\",\"war_city_name\":\"晋江\"}]}]}";
    public List<WarnCityInfo> dataList = new ArrayList<WarnCityInfo>();

    @Override
    public void fillData(JSONObject json) {
        // Clearing first makes a repeated fillData replace the earlier entries instead of
        // appending to them; a response with no "datalist" leaves the list empty.
        dataList.clear();
        JSONArray dataArray = json.optJSONArray("datalist");
        if (dataArray == null) {
            return;
        }
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObj = dataArray.optJSONObject(i);
            // Elements that are not JSON objects are skipped, and the parse carries on.
            if (dataObj == null) {
                continue;
            }
            WarnCityInfo info = new WarnCityInfo();
            info.warning_py = dataObj.optString("warning_py");
            info.warning_name = dataObj.optString("warning_name");
            info.city_war_list = jsontoList(dataObj.optJSONArray("city_war_list"));
            info.county_war_list = jsontoList(dataObj.optJSONArray("county_war_list"));
            dataList.add(info);
        }
    }

    /**
     * 强制给等级赋值
     *
     * @param jsonArray
     * @return
     */
    private List<WarnCityItemInfo> jsontoList(JSONArray jsonArray) {
        // Each call returns a new list; a null array, as a missing key gives, yields an empty
        // list, never null.
        List<WarnCityItemInfo> lists = new ArrayList<WarnCityItemInfo>();
        if (jsonArray == null) {
            return lists;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonItem = jsonArray.optJSONObject(i);
            if (jsonItem == null) {
                continue;
            }
            String color = jsonItem.optString("war_color");
            int level = getLevel(color);
            String citysStr = jsonItem.optString("war_city_name");
            // One entry can name several places, so war_city_name "A,B" with war_color "橙色"
            // becomes two items, A and B, both at level 3. An absent name reads as "", and split
            // then yields one item with an empty name.
            String[] citys = citysStr.split(",");
            for (String city : citys) {
                WarnCityItemInfo info = new WarnCityItemInfo();
                info.war_color = color;
                info.level = level;
                info.war_city_name = city;
                lists.add(info);
            }
        }
        return lists;
    }

    /**
     * 强制定义level等级
     *
     * @param color
     * @return
     */
    private int getLevel(String color) {
        // 蓝色 maps to 1, 黄色 to 2, 橙色 to 3 and 红色 to 4, and any other text, including "", maps to 0;
        // color comes from optString, so it is never null here.
        switch (color) {
            case "橙色":
                return 3;
            case "蓝色":
                return 1;
            case "黄色":
                return 2;
            case "红色":
                return 4;
        }
        return 0;
    }

}
