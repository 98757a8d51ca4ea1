/*
 * Holds one index point: the raw LAT and LON from JSON, the LatLng built from them, and its level.
 */
package com.solmevex.knowing_weather.ui.activity.product.highttempindex;

import com.amap.api.maps.model.LatLng;

public class HighTempBean {

    public double LAT;
    public double LON;

    public LatLng point;

    public float level;

    @Override
    public String toString() {
        return "POINT: " + point.toString() + " LEVEL: " + level;
    }
}
