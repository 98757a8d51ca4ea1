/*
 * Defines the data contract for the classic home screen and its map layers. Each query returns an
 * RxJava Single of a response pack, except getShareContent, which returns text directly. Two
 * implementations are bound to it: one serves cached data under the @Cache qualifier and the other
 * is unqualified. Callers therefore pick the data source by qualifier while using this single set
 * of methods.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown
import com.solmevex.knowing_weather.net.pack.main.PackMapDefaultSelectDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeDown
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsDown
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown
import io.reactivex.Single

interface HomeWeatherRepository {
    // 首页
    fun getHomeData(
        city: PackLocalCity?,
        point: LatLng?,
    ): Single<List<BasePackDown>>

    fun getSstqAreaConfig(): Single<PackSstqAreaConfDown>

    /**
     * Returns a plain String rather than a Single, so it runs entirely on the caller's thread.
     */
    fun getShareContent(city: PackLocalCity): String

    fun getAllLayers(): Single<List<HomeSubColumnBean>>

    // 地图
    fun getMapData(
        city: PackLocalCity?,
        point: LatLng?,
    ): Single<List<BasePackDown>>

    fun getSbtList(
        type: String,
        cityId: String,
        timeType: String,
    ): Single<PackListColorMapDown>

    fun getStationType(type: String): Single<PackListColorMapStationTypeDown>

    fun getStationList(
        type: String,
        id: String,
    ): Single<PackListColorMapStationDown>

    fun get5dSbtList(): Single<PackListColorMap5dDown>

    fun getRainTips(
        point: LatLng,
        columnType: MapColumnType,
    ): Single<PackRainTipsDown>

    /**
     * Combines two lookups: first the list of active typhoons, then the paths of those typhoons.
     */
    fun getCurrentTyphoon(): Single<PackMultiTyphoonPathDown>

    fun getRadarSbt(
        areaId: String,
        imgType: String,
        type: String,
    ): Single<PackFycxFbtLdDown>

    fun getAqiList(type: String): Single<PackAirRankNewDown>

    fun getLightList(type: String): Single<PackThirdMonitorDown>

    fun getWarnPointList(type: String): Single<PackNationWarnDown>

    fun getCloudColumnList(): Single<PackSatelliteListDown>

    /**
     * Like getAllLayers, takes no arguments and emits a list of layer column beans.
     */
    fun getCardMapColumn(): Single<List<HomeSubColumnBean>>

    fun getDefaultSelectColumn(areaId: String): Single<PackMapDefaultSelectDown>
}
