// Stand-in for AMap's TranslateAnimation (the AMap map SDK is a renderer not served for this
// build): moves a marker from where it is towards a target point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {
    private final LatLng target;
    private LatLng from;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void start(Marker marker) {
        from = marker.getPosition();
        super.start(marker);
    }

    @Override
    void apply(Marker marker, float fraction) {
        if (from == null || target == null) return;
        marker.setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * fraction,
                from.longitude + (target.longitude - from.longitude) * fraction));
    }
}
