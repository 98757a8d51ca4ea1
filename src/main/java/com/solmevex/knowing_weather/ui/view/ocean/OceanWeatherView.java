/*
 * Collects map marker options for ocean forecast floating windows, then adds them all to an AMap
 * in insertion order or lists their positions. Null options are skipped when added, and show does
 * nothing without a map.
 */
package com.solmevex.knowing_weather.ui.view.ocean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 海洋预报，悬浮窗的信息。
 */
public class OceanWeatherView {
    // 悬浮框的数据
    private List<MarkerOptions> weatherList = new ArrayList<>();

    /**
     * 添加数据
     */
    public void addWeatherMarker(MarkerOptions option) {
        if (option != null) {
            weatherList.add(option);
        }
    }

    /**
     * 显示数据
     */
    public void show(AMap aMap) {
        if (aMap == null) {
            return;
        }
        for (MarkerOptions options : weatherList) {
            if (options != null) {
                aMap.addMarker(options);
            }
        }
    }

    /**
     * 获取数据集合
     */
    public List<LatLng> getLatLngs() {
        List<LatLng> latLngs = new ArrayList<>();
        for (MarkerOptions options : weatherList) {
            if (options != null) {
                // Positions come back in the order the markers were added, one per stored option.
                latLngs.add(options.getPosition());
            }
        }
        return latLngs;
    }
}
