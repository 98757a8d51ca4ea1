/*
 * Builds the home weather request for an area, optionally pinned to a station's coordinates;
 * setCity fills the area and coordinates, and toJSONObject sends them, writing NaN coordinates as
 * empty strings.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页天气信息
 */
public class PackSstqUp extends BasePackUp<PackSstqDown> {
    public static final String NAME = "sstq_grid_v2";
    /**
     * NaN means no coordinate is known; setCity replaces it only when a station is given.
     */
    public double lon = Double.NaN; //lon区分地区
    public double lat = Double.NaN; //lat区分地区
    public String area = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area", area);
            // org.json rejects NaN numbers, so a missing coordinate is sent as an empty string
            // instead.
            if (Double.isNaN(lon)) {
                json.put("lon", "");
            } else {
                json.put("lon", lon);
            }
            if (Double.isNaN(lat)) {
                json.put("lat", "");
            } else {
                json.put("lat", lat);
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setCity(PackLocalCity city, LatLng station) {
        // A null city leaves the area and coordinates unchanged; a null station leaves only the
        // coordinates unchanged.
        if (city == null) {
            return;
        }
        area = city.realmGet$ID();
        if (station != null) {
            lat = station.latitude;
            lon = station.longitude;
        }
    }

    @Override
    public String getName() {
        return NAME + "#" + area;
    }
}
