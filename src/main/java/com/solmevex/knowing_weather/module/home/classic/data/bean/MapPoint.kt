/*
 * Wraps four kinds of network records (warnings, air quality, lightning, stations) in one common
 * type so map code can hold them together and branch on the wrapper class; the interface is not
 * sealed, so a when over it needs an else branch.
 */
package com.solmevex.knowing_weather.module.home.classic.data.bean

import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapStationInfo
import com.solmevex.knowing_weather.net.pack.newmap.NationWarnInfo

/**
 * Each wrapper is a data class, so its equals and hashCode defer to the wrapped record's own
 * equals.
 */
interface MapPoint {

    /**
     * 预警点位
     */
    data class WarnPoint(val point: NationWarnInfo) : MapPoint

    /**
     * 空气质量点位
     */
    data class AqiPoint(val point: AirRankNew) : MapPoint

    /**
     * 闪电定位点位
     */
    data class LightPoint(val point: ThirdMonitorInfo) : MapPoint

    /**
     * 站点点位
     */
    data class StationPoint(val point: ColorMapStationInfo) : MapPoint

}
