/*
 * Moves an AMap camera so that a list of POIs is in view: every usable coordinate goes into a
 * bounds builder, then the camera is fitted to that box with a fixed pixel margin.
 */
package com.solmevex.knowing_weather.ui.view.typhoon;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * 一组POI点：把地图视野缩放到刚好包含全部点
 */
public class PoiOverlay {
    /**
     * 视野边缘留白(px)
     */
    private static final int PADDING = 100;
    private final AMap aMap;
    private final List<PoiItem> pois;

    public PoiOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.pois = pois;
    }

    /**
     * 移动镜头到包含全部点的范围；一个点时以它为中心
     */
    public void zoomToSpan() {
        if (aMap == null || pois == null || pois.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        LatLng first = null;
        int count = 0;
        for (PoiItem poi : pois) {
            // Null items and items without coordinates are skipped and not counted.
            LatLonPoint point = poi == null ? null : poi.getLatLonPoint();
            if (point != null) {
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                builder.include(latLng);
                if (first == null) {
                    first = latLng;
                }
                count++;
            }
        }
        // With no usable point the camera stays where it is.
        if (count == 0) {
            return;
        }
        // A single point only recentres the camera and keeps the current zoom, since its bounds
        // would have no extent.
        if (count == 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(first));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), PADDING));
        }
    }
}
