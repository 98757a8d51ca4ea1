/*
 * Parses an array of objects with LATITUDE and LONGITUDE numbers into map LatLng points, then
 * sorts them by the sum of latitude and longitude. fillData empties the shared list first, so each
 * call replaces the previous points.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackLocalTrafficPoints extends BasePackDown {
    public static final String KEY = "PackLocalTrafficPoints";
    private final String LATITUDE = "LATITUDE";
    private final String LONGITUDE = "LONGITUDE";

    public List<LatLng> list = new ArrayList<LatLng>();


    @Override
    public void fillData(JSONObject json)
    {
        // 清空
        list.clear();

        JSONArray provinceArray ;


        try {
            provinceArray = json.optJSONArray("");

            JSONObject pro;

            //循环 每一个 点
            for (int i = 0; i < provinceArray.length(); i++)
            {

                pro =provinceArray.getJSONObject(i);
                // getDouble throws JSONException on a missing or non-numeric coordinate; the catch
                // then keeps the points read so far, and they are still sorted below.
                double latitude = pro.getDouble(LATITUDE);
                double   longitude= pro.getDouble(LONGITUDE);
                LatLng   lat = new LatLng(latitude,longitude);

                list.add(lat);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 排序
        Collections.sort(list, new MyComparator());
    }

    /**
     * Builds a key such as "PackLocalTrafficPoints#12" from the given serial number.
     */
    public String getName(String serialNumber) {
        return KEY + "#" + serialNumber;
    }

    /**
     * 自定义比较器，按经纬度之和排序
     *
     */
    private class MyComparator implements Comparator<LatLng> {
        @Override
        public int compare(LatLng lhs, LatLng rhs) {
            // Points with equal sums, e.g. (30, 120) and (40, 110), compare as equal.
            return Double.compare(lhs.latitude + lhs.longitude, rhs.latitude + rhs.longitude);
        }
    }
}
