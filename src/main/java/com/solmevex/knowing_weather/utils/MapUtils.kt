/*
 * Moves an AMap camera to a point at a given zoom, either animated or instantly.
 */
package com.solmevex.knowing_weather.utils

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng

object MapUtils {

    @JvmStatic
    fun moveCamera(
        amap: AMap,
        point: LatLng?,
        zoom: Float,
        animate: Boolean = true,
        duration: Long = 500L,
        callback: AMap.CancelableCallback? = null
    ) {
        // A null point does nothing at all, and the callback is not called.
        point?.let {
            // Duration and callback apply only to the animated path. The instant move takes
            // neither.
            if (animate) {
                amap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(point, zoom),
                    duration,
                    callback
                )
            } else {
                amap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(point, zoom)
                )
            }
        }
    }
}
