/*
 * Keeps the boundary polylines and name markers for one group of sea areas and puts them on an
 * AMap on demand. Options are gathered first through addNameOptions and addRangeOptions. show
 * removes whatever this object added last time, then adds every stored option again. It keeps the
 * returned Polyline and Marker handles for the next show and for marker-click checks.
 */
package com.solmevex.knowing_weather.ui.view.ocean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 一类海区（渔区或海区）：各区域的边界线和名称点
 */
public class OceanAreaView {
    private final List<MarkerOptions> nameOptionsList = new ArrayList<>();
    private final List<PolylineOptions> rangeOptionsList = new ArrayList<>();
    private final List<Marker> nameList = new ArrayList<>();
    private final List<Polyline> rangeList = new ArrayList<>();

    public void addNameOptions(MarkerOptions options) {
        if (options != null) {
            nameOptionsList.add(options);
        }
    }

    public void addRangeOptions(PolylineOptions options) {
        if (options != null) {
            rangeOptionsList.add(options);
        }
    }

    /**
     * 显示全部边界和名称，先清除上一次显示的
     */
    public void show(AMap aMap) {
        if (aMap == null) {
            return;
        }
        // Clearing first stops repeated show calls from stacking duplicate overlays on the map.
        hide();
        for (PolylineOptions options : rangeOptionsList) {
            rangeList.add(aMap.addPolyline(options));
        }
        for (MarkerOptions options : nameOptionsList) {
            nameList.add(aMap.addMarker(options));
        }
    }

    private void hide() {
        for (Polyline polyline : rangeList) {
            polyline.remove();
        }
        rangeList.clear();
        for (Marker marker : nameList) {
            marker.remove();
        }
        nameList.clear();
    }

    /**
     * 点击的点是否为本海区的名称点
     */
    public boolean isAreaView(String markerId) {
        // Only markers from the latest show can match, so nothing matches before show has run with
        // a non-null map.
        for (Marker marker : nameList) {
            if (marker.getId().equals(markerId)) {
                return true;
            }
        }
        return false;
    }
}
