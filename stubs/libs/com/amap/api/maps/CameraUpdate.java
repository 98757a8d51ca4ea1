// Stand-in for AMap's CameraUpdate (the AMap map SDK is a renderer not served for this build): a
// change of the camera, worked out against the camera and view size it is applied to.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** The camera after this update, from the current one on a view of the given size in pixels. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
