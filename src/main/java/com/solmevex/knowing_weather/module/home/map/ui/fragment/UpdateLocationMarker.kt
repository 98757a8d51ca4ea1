/*
 * Recenters the map on a point and replaces the location marker there, then plays a short hop
 * animation and sets the marker's info window from the view model. A location fix zooms to 9;
 * otherwise the current zoom is kept.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.utils.MapUtils
import com.solmevex.knowing_weather.utils.dp
import kotlinx.coroutines.delay
import kotlin.math.pow
import kotlin.math.sqrt

internal suspend fun HomeWeatherMapFragment.updateLocationMarker(isLocation: Boolean, point: LatLng) {
    if (isLocation) {
        MapUtils.moveCamera(mAMap, point, 9f)
    } else {
        MapUtils.moveCamera(mAMap, point, mAMap.cameraPosition.zoom)
    }
    removeLocationMarker()
    locationMarker = mAMap.addMarker(
        MarkerOptions().position(point)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_home_location_point))
            .anchor(0.5f, 1f)
            .zIndex(10f)
    )
    delay(50)
    locationMarker?.apply {
        // hover动画
        val startPoint = mAMap.projection.toScreenLocation(point)
        // The start target sits 20 dp above the pin on screen and is converted back to map
        // coordinates.
        startPoint.y -= 20.dp
        val startLatLng = mAMap.projection.fromScreenLocation(startPoint)
        val sprintAnime = TranslateAnimation(startLatLng)
        sprintAnime.setInterpolator { input ->
            when {
                // The curve rises and then returns. Input 0.25 gives 0.375, 0.5 gives 0.5, and 1.0
                // gives 0, so the marker moves halfway toward the raised target and lands back on
                // the point.
                input <= 0.5 -> 0.5f - 2 * (0.5 - input).pow(2.0).toFloat()
                else -> 0.5f - sqrt((input - 0.5f) * (1.5f - input))
            }
        }
        sprintAnime.setDuration(200)
        setAnimation(sprintAnime)
        startAnimation()
        if (viewModel.isInfoWindowShowing.value) {
            showInfoWindow()
        } else {
            hideInfoWindow()
        }
    }
}
