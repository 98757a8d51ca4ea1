/*
 * Builds request packs for the radar and satellite menus and product lists, and returns each
 * pack's netSingle as an RxJava Single. Each method makes a new pack on every call, so requests
 * share no state. RadarRepository wraps these Singles before they reach callers.
 */
package com.solmevex.knowing_weather.module.product.radar.data.datasource

import com.solmevex.knowing_weather.net.pack.radar.PackRadarDown
import com.solmevex.knowing_weather.net.pack.radar.PackRadarGroupListDown
import com.solmevex.knowing_weather.net.pack.radar.PackRadarGroupListUp
import com.solmevex.knowing_weather.net.pack.radar.PackRadarUp
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListUp
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteUp

import io.reactivex.Single

import javax.inject.Inject

/**
 * 雷达产品数据源
 */
class RadarDatasource @Inject constructor() {
    /**
     * 请求雷达菜单
     */
    fun getRadarMenuList(): Single<PackRadarGroupListDown> {
        val pack = PackRadarGroupListUp()
        return pack.netSingle
    }

    /**
     * 请求卫星菜单
     */
    fun getSatelliteMenuList(): Single<PackSatelliteListDown> {
        val pack = PackSatelliteListUp()
        return pack.netSingle
    }

    /**
     * 请求雷达产品列表
     */
    fun getRadarList(id: String): Single<PackRadarDown> {
        // Both list requests set count to the fixed string "8" on every call. Only station_id
        // changes, taken from the caller's id.
        val pack = PackRadarUp()
        pack.count = "8"
        pack.station_id = id
        return pack.netSingle
    }

    /**
     * 请求卫星产品列表
     */
    fun getSatelliteList(type: String): Single<PackSatelliteDown> {
        // Uses the same fixed count as getRadarList. The caller's type selects which satellite
        // list is requested.
        val pack = PackSatelliteUp()
        pack.count = "8"
        pack.type = type
        return pack.netSingle
    }
}
