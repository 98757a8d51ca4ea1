/*
 * Parses the typhoon warning zone reply: the data object's points string becomes the zone's
 * boundary coordinates, and title with title_lat/title_lon gives a label and its position.
 */
package com.solmevex.knowing_weather.net.pack.typhoon

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import org.json.JSONObject

/**
 * 台风警戒区接口
 */
class PackTyphoonWarnZoneDown : BasePackDown() {

    val pointList = mutableListOf<LatLng>() //警戒区边界经纬度
    var titleLatLng: LatLng? = null //警戒区经纬度
    var title: String = "" //警戒区

    override fun fillData(json: JSONObject?) {
        // Reset first so a reply without data leaves all three fields empty instead of keeping an
        // earlier result.
        pointList.clear()
        titleLatLng = null
        title = ""
        val data = json?.optJSONObject("data") ?: return


        val points = data.optString("points")
        if (points.isNotEmpty()) {
            // Points are split on ';' and each point on ','; for example "30.1,120.2;30.3,120.4"
            // adds two points, while a point with a missing or non-numeric part is skipped.
            val strArray = points.split(";")
            strArray.forEach {
                val lonLat = it.split(",")
                if (lonLat.size == 2) {
                    val lat = lonLat[0].toDoubleOrNull()
                    val lon = lonLat[1].toDoubleOrNull()
                    if (lat != null && lon != null) {
                        pointList.add(LatLng(lat, lon))
                    }
                }
            }
        }


        title = data.optString("title", "")
        // titleLatLng is set only when both values parse; title is kept even without a position.
        val titleLat = data.optString("title_lat").toDoubleOrNull()
        val titleLon = data.optString("title_lon").toDoubleOrNull()
        if (titleLat != null && titleLon != null) {
            titleLatLng = LatLng(titleLat, titleLon)
        }

    }

}
