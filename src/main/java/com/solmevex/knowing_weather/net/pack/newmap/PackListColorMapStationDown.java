/*
 * Parses the station-weather response into ColorMapStationInfo records, reading the list under
 * data.station_weather_list. Readings are kept as strings for later use by getMarkerOptions. The
 * list is cleared on every fill. A missing data object returns early and leaves happenTime at its
 * previous value.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图接口： 获取颜色云图列表
 *
 */
public class PackListColorMapStationDown extends BasePackDown {

    /**
     * 数据
     */
    public List<ColorMapStationInfo> tagInfoList = new ArrayList<ColorMapStationInfo>();
    /**
     * Observation time of the whole batch. It is set whenever data exists, even if the station
     * list is empty.
     */
    public String happenTime = "";

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject jsonObj) {
        tagInfoList.clear();
        try {
            JSONObject objData = jsonObj.optJSONObject("data");
            if (objData == null) {
                return;
            }
            JSONArray data_array = objData.optJSONArray("station_weather_list");
            if (null != data_array && data_array.length() != 0) {
                for (int i = 0; i < data_array.length(); i++) {
                    JSONObject obj = data_array.getJSONObject(i);
                    ColorMapStationInfo info = new ColorMapStationInfo();
                    info.station_id = obj.optString("station_id");
                    info.station_name = obj.optString("station_name");
                    info.latitude = obj.optString("lat");
                    info.longitude = obj.optString("lon");
                    info.is_fj = obj.optString("is_fj");
                    // 位置
                    double latitude = obj.optDouble("lat", Double.NaN);
                    double longitude = obj.optDouble("lon", Double.NaN);
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                        info.point = new LatLng(latitude, longitude);
                    }

                    info.temp = obj.optString("temp");
                    info.area_type = obj.optString("area_type");
                    info.rain = obj.optString("rain");
                    info.wind_dir = obj.optString("wind_dir");
                    info.wind_speed = obj.optString("wind_speed");
                    info.visibility = obj.optString("visibility");
                    info.humidity = obj.optString("humidity");

                    // The batch-level happen_time is copied into each station, because per-station
                    // entries carry no time here.
                    info.happen_time = objData.optString("happen_time");
                    tagInfoList.add(info);
                }
            }

            happenTime = objData.optString("happen_time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
