/*
 * Passes the radar and satellite requests of RadarDatasource on to callers. Each Single goes
 * through compose with the transformer from RxJavaUtils.applySingleSchedulers(). Every method
 * forwards its argument unchanged and keeps no state of its own. The only step the repository adds
 * is that transformer.
 */
package com.solmevex.knowing_weather.module.product.radar.data.repository

import com.solmevex.knowing_weather.module.product.radar.data.datasource.RadarDatasource
import com.solmevex.knowing_weather.net.pack.radar.PackRadarDown
import com.solmevex.knowing_weather.net.pack.radar.PackRadarGroupListDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.utils.RxJavaUtils

import io.reactivex.Single

import javax.inject.Inject

/**
 * 雷达产品仓库
 */
class RadarRepository @Inject constructor(private val datasource: RadarDatasource) {
    /**
     * 请求雷达菜单
     */
    fun getRadarMenuList(): Single<PackRadarGroupListDown> {
        // compose applies the transformer to the whole Single when the chain is assembled. All
        // four methods repeat the same call, so a change to it must be made in each one.
        return datasource.getRadarMenuList().compose(RxJavaUtils.applySingleSchedulers())
    }

    /**
     * 请求卫星菜单
     */
    fun getSatelliteMenuList(): Single<PackSatelliteListDown> {
        return datasource.getSatelliteMenuList().compose(RxJavaUtils.applySingleSchedulers())
    }

    /**
     * 请求雷达产品列表
     */
    fun getRadarList(id: String): Single<PackRadarDown> {
        return datasource.getRadarList(id).compose(RxJavaUtils.applySingleSchedulers())
    }

    /**
     * 请求卫星产品列表
     */
    fun getSatelliteList(type: String): Single<PackSatelliteDown> {
        return datasource.getSatelliteList(type).compose(RxJavaUtils.applySingleSchedulers())
    }
}
