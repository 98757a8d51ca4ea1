/*
 * Shows a connecting line and a middle marker on an AMap from options set beforehand. show removes
 * the previous pair first, so calling it again replaces them, and hide removes whatever is on the
 * map.
 */
package com.solmevex.knowing_weather.ui.view.xmtyphoon;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

/**
 * 台风与所选位置的距离：连线和线中间显示距离的点
 */
public class DistanceView {
    private MarkerOptions centerOptions;
    private PolylineOptions lineOptions;
    private Marker center;
    private Polyline line;

    public void setCenter(MarkerOptions centerOptions) {
        this.centerOptions = centerOptions;
    }

    public void setLine(PolylineOptions lineOptions) {
        this.lineOptions = lineOptions;
    }

    /**
     * Options set after a show take effect only at the next show; a null map leaves the current
     * objects in place.
     */
    public void show(AMap aMap) {
        if (aMap == null) {
            return;
        }
        hide();
        if (lineOptions != null) {
            line = aMap.addPolyline(lineOptions);
        }
        if (centerOptions != null) {
            center = aMap.addMarker(centerOptions);
        }
    }

    public void hide() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (center != null) {
            center.remove();
            center = null;
        }
    }
}
