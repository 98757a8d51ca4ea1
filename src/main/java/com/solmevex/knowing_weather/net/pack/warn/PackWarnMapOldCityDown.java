/*
 * Reads the "datalist" response into one WarnCityInfo per warning type, each with a city list and
 * a county list. fillData iterates the outer array, jsontoList expands each place entry into
 * WarnCityItemInfo items, and getLevel turns the colour text into a number stored on every item.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackWarnMapOldCityDown extends BasePackDown {
    private static final String JSON = "{\"datalist\":[{\"warning_name\":\"雷电\",\"warning_py\":\"ld\",\"city_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"福州\"},{\"war_color\":\"橙色\",\"war_city_name\":\"泉州\"}],\"county_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"仓山\"},{\"war_color\":\"橙色\",\"war_city_name\":\"闽侯\"}]},{\"warning_name\":\"暴雨\",\"warning_py\":\"by\",\"city_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"福州\"},{\"war_color\":\"橙色\",\"war_city_name\":\"南平\"}],\"county_war_list\":[{\"war_color\":\"蓝色\",\"war_city_name\":\"连江\"},{\"war_color\":\"橙色\",\"war_city_name\":\"晋江\"}]}]}";
    public List<WarnCityInfo> dataList = new ArrayList<WarnCityInfo>();

    @Override
    public void fillData(JSONObject json) {
        // Because of this clear, a second call rebuilds the list from scratch; a missing
        // "datalist" returns with the list empty.
        dataList.clear();
        JSONArray dataArray = json.optJSONArray("datalist");
        if (dataArray == null) {
            return;
        }
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObj = dataArray.optJSONObject(i);
            // Array elements that are not objects are skipped without aborting the loop.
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
        // A new list is built on each call, and a missing array arrives as null and gives an empty
        // list.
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
            // Comma-separated names fan out into one item each, all sharing one colour and level:
            // "X,Y" with "蓝色" yields X and Y, both at level 1. An empty or absent name still
            // yields a single item whose name is "".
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
        // 蓝色 gives 1, 黄色 2, 橙色 3 and 红色 4, and unmatched text gives 0; optString supplies color,
        // so the switch never receives null.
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
