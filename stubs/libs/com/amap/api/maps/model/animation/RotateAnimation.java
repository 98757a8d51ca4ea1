// Stand-in for AMap's RotateAnimation (the AMap map SDK is a renderer not served for this build):
// turns a marker from one angle to another.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class RotateAnimation extends Animation {
    private final float fromDegree;
    private final float toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }

    public RotateAnimation(float fromDegree, float toDegree) {
        this(fromDegree, toDegree, 0, 0, 0);
    }

    @Override
    void apply(Marker marker, float fraction) {
        marker.setRotateAngle(fromDegree + (toDegree - fromDegree) * fraction);
    }
}
