package com.solmevex.knowing_weather.model.observable;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析城市库文件（assets/city_info/*.json 及服务器下发的同格式文件）。
 * <p>
 * 各文件都是 {"row":[...]}，每行的字段与城市库的表列同名：
 * 城市 "ID","NAME","PARENT_ID","PINGYIN","PY","ISSAME","CITY","LOCATION"（"经度,纬度"）；
 * 测站 "ID","STATIONID","STATIONNAME","LONGITUDE","LATITUDE"；
 * 预警城市 "ID","NAME","PARENT_ID","LONGITUDE","LATITUDE","STATIONID","CODE" 及地名数组 "MAP_NAME"。
 * 缺少的字段为空字符串。
 */
public class CityDBParseTool {

    private CityDBParseTool() {
    }

    /**
     * 城市列表
     *
     * @param isFjCity 是否为省内城市
     */
    public static List<PackLocalCity> parseFjCityList(JSONObject json, boolean isFjCity) {
        List<PackLocalCity> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("row");
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            PackLocalCity city = new PackLocalCity();
            city.realmSet$ID(item.optString("ID"));
            city.realmSet$NAME(item.optString("NAME"));
            city.realmSet$PARENT_ID(item.optString("PARENT_ID"));
            city.realmSet$CITY(item.optString("CITY"));
            city.realmSet$PINGYIN(item.optString("PINGYIN"));
            city.realmSet$PY(item.optString("PY"));
            city.realmSet$ISSAME(item.optString("ISSAME"));
            // LOCATION 为 "经度,纬度"，格式不对时经纬度保持未设置
            String[] lonlat = item.optString("LOCATION").split(",");
            if (lonlat.length == 2) {
                try {
                    city.realmSet$stationLon(Double.parseDouble(lonlat[0]));
                    city.realmSet$stationLat(Double.parseDouble(lonlat[1]));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            city.realmSet$isFjCity(isFjCity);
            list.add(city);
        }
        return list;
    }

    /**
     * 测站列表
     */
    public static List<PackLocalStation> parseStationList(JSONObject json) {
        List<PackLocalStation> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("row");
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            PackLocalStation station = new PackLocalStation();
            station.realmSet$ID(item.optString("ID"));
            station.realmSet$STATIONID(item.optString("STATIONID"));
            station.realmSet$STATIONNAME(item.optString("STATIONNAME"));
            station.realmSet$LONGITUDE(item.optString("LONGITUDE"));
            station.realmSet$LATITUDE(item.optString("LATITUDE"));
            list.add(station);
        }
        return list;
    }

    /**
     * 预警城市列表
     */
    public static List<PackWarnCity> parseWarnCityList(JSONObject json) {
        List<PackWarnCity> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("row");
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            PackWarnCity city = new PackWarnCity();
            city.realmSet$ID(item.optString("ID"));
            city.realmSet$NAME(item.optString("NAME"));
            city.realmSet$PARENT_ID(item.optString("PARENT_ID"));
            city.realmSet$LONGITUDE(item.optString("LONGITUDE"));
            city.realmSet$LATITUDE(item.optString("LATITUDE"));
            city.realmSet$STATIONID(item.optString("STATIONID"));
            city.realmSet$CODE(item.optString("CODE"));
            JSONArray names = item.optJSONArray("MAP_NAME");
            if (names != null) {
                for (int j = 0; j < names.length(); j++) {
                    city.realmGet$MAP_NAME().add(names.optString(j));
                }
            }
            list.add(city);
        }
        return list;
    }
}
