/*
 * Clamps latitude and longitude into the valid range before building AMap LatLng objects, either
 * from an existing LatLng or from two doubles. Out-of-range values are pinned to the nearest limit
 * rather than wrapped.
 */
package com.solmevex.knowing_weather.utils;

import com.amap.api.maps.model.LatLng;

public class LatLngFactory {
    private LatLngFactory() {

    }

    public static LatLng formatLatLng(LatLng latLng) {
        if (latLng == null) {
            // A null input gives null rather than a default point.
            return null;
        }
        double lat = latLng.latitude;
        if (lat < -90) {
            lat = -90;
        } else if (lat > 90) {
            lat = 90;
        }

        double lon = latLng.longitude;
        // Longitude is kept strictly inside ±180, so both 180 and 200 become 179.999999, while a
        // latitude of 95 becomes 90.
        if (lon <= -180) {
            lon = -179.999999;
        } else if (lon >= 180) {
            lon = 179.999999;
        }

        return new LatLng(lat, lon);
    }

    public static LatLng getFormatLatLng(double latitude, double longitude) {
        double lat = latitude;
        if (lat < -90) {
            lat = -90;
        } else if (lat > 90) {
            lat = 90;
        }

        double lon = longitude;
        if (lon <= -180) {
            lon = -179.999999;
        } else if (lon >= 180) {
            lon = 179.999999;
        }

        return new LatLng(lat, lon);
    }
}
