/*
 * Holds one AMap LatLng point in a data class, giving value equality.
 */
package com.solmevex.knowing_weather.module.home.map.data.bean

import com.amap.api.maps.model.LatLng

data class LocationMarkerBean(val point: LatLng)
