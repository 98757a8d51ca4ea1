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
        int count = 0;
        for (PoiItem poi : pois) {
            LatLonPoint point = poi == null ? null : poi.getLatLonPoint();
            if (point != null) {
                builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        LatLngBounds bounds = builder.build();
        if (count == 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(bounds.getCenter()));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, PADDING));
        }
    }
}
