/*
 * Supplies the home screen and its map layers with data as RxJava Singles, each built by filling
 * the fields of a request pack and then taking that pack's network or cache Single. The two batch
 * loaders, getHomeData and getMapData, take a pack list from AutoLoadData, choose a source for
 * each pack from DataType, and zip the results into one list. The other methods each return one
 * pack's response: some have separate Net and Cache variants, and some choose the source through
 * getSingle(type). Two methods wrap HomeManagerBean values without making any request. The class
 * keeps no state, so its methods can be called in any order.
 */
package com.solmevex.knowing_weather.module.home.classic.data.datasource

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean
import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewUp
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorUp
import com.solmevex.knowing_weather.net.pack.main.PackMapDefaultSelectDown
import com.solmevex.knowing_weather.net.pack.main.PackMapDefaultSelectUp
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfUp
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dUp
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeUp
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationUp
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapUp
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnUp
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsDown
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsUp
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListUp
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp
import com.solmevex.knowing_weather.utils.AutoLoadData
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 全部是 Single;
 */
class HomeWeatherDataSource @Inject constructor() {

    //读取主内容接口
    fun getHomeData(
        city: PackLocalCity?, point: LatLng?,
        type: DataType
    ): Single<List<BasePackDown>> {
        // The pack list, and so the number of zipped results, is decided by AutoLoadData for this
        // city and point, either of which may be null.
        val packs = AutoLoadData.getMainPackList(city, point)
        val singles = mutableListOf<Single<*>>()

        // One Single is added per pack, in pack order, so the zipped array lines up with the pack
        // list.
        packs.forEach { pack ->
            singles.add(
                when (type) {
                    // For NET, a pack whose network call has not finished within
                    // NET_REQUEST_TIMEOUT seconds (5) switches to its cache Single instead; a
                    // network error that arrives before the timeout is not caught here and fails
                    // the whole zip.
                    DataType.NET -> {
                        pack.netSingle.timeout(
                            NET_REQUEST_TIMEOUT,
                            TimeUnit.SECONDS,
                            pack.cacheSingle
                        )
                    }
                    // CACHE uses only the pack's cache Single and skips the network.
                    DataType.CACHE -> {
                        pack.cacheSingle
                    }
                }
            )
        }


        // zip waits for every Single to succeed and emits once; if any one of them fails, the
        // combined Single fails, so one bad pack loses all the results.
        return Single.zip(singles) { array ->
            val list = mutableListOf<BasePackDown>()
            array.forEach {
                it.run {
                    // Results that are not BasePackDown are dropped, so the list can be shorter
                    // than the pack list; for example, 6 packs with one non-BasePackDown result
                    // give 5 items.
                    if (this is BasePackDown) list.add(this)
                }
            }
            list
        }
    }

    //所有图层菜单
    fun getAllLayers(): Single<List<HomeSubColumnBean>> {
        // Single.just evaluates HomeManagerBean.getAllLayer() at once when this method is called,
        // not when the Single is subscribed.
        return Single.just(HomeManagerBean.getAllLayer())
    }

    /**
     * 短时强降雨图层使用的区域选择配置
     */
    fun getSstqAreaConfig(type: DataType): Single<PackSstqAreaConfDown> {
        return PackSstqAreaConfUp().getSingle(type)
    }

    // region ========================地图===============================
    //读取地图内容接口
    fun getMapData(
        city: PackLocalCity?, point: LatLng?,
        type: DataType
    ): Single<List<BasePackDown>> {
        // Same flow as getHomeData, but the packs come from getMapPackList, so a failing map pack
        // does not affect the home load.
        val packs = AutoLoadData.getMapPackList(city, point)
        val singles = mutableListOf<Single<*>>()

        packs.forEach { pack ->
            singles.add(
                when (type) {
                    // Same 5-second timeout with cache fallback as the home loader.
                    DataType.NET -> {
                        pack.netSingle.timeout(
                            NET_REQUEST_TIMEOUT,
                            TimeUnit.SECONDS,
                            pack.cacheSingle
                        )
                    }
                    DataType.CACHE -> {
                        pack.cacheSingle
                    }
                }
            )
        }


        return Single.zip(singles) { array ->
            val list = mutableListOf<BasePackDown>()
            array.forEach {
                it.run {
                    if (this is BasePackDown) list.add(this)
                }
            }
            list
        }
    }

    /**
     * 读取实时站点、沙尘浓度图层信息
     */
    fun getSbtListNet(
        type: String,
        cityId: String,
        timeType: String
    ): Single<PackListColorMapDown> {
        // The fields are filled first and netSingle is then taken from the same pack; unlike the
        // batch loaders, this Net variant adds no timeout and no cache fallback.
        return PackListColorMapUp().let {
            it.type = type
            it.areaId = cityId
            it.time_type = timeType
            it.netSingle
        }
    }

    /**
     * 读取实时站点、沙尘浓度图层信息
     */
    fun getSbtListCache(
        type: String,
        cityId: String,
        timeType: String
    ): Single<PackListColorMapDown> {
        // Same request fields as getSbtListNet, but the cache Single is returned.
        return PackListColorMapUp().let {
            it.type = type
            it.areaId = cityId
            it.time_type = timeType
            it.cacheSingle
        }
    }

    /**
     * 请求站点类型列表
     */
    fun getStationTypeNet(type: String): Single<PackListColorMapStationTypeDown> {
        return PackListColorMapStationTypeUp().let {
            it.type = type
            it.netSingle
        }
    }

    /**
     * 请求站点类型列表
     */
    fun getStationTypeCache(type: String): Single<PackListColorMapStationTypeDown> {
        // Cache counterpart of getStationTypeNet, built with the same type field.
        return PackListColorMapStationTypeUp().let {
            it.type = type
            it.cacheSingle
        }
    }

    /**
     *  读取站点的实时监测站信息 或 沙尘图层
     */
    fun getStationListNet(type: String, id: String): Single<PackListColorMapStationDown> {
        return PackListColorMapStationUp().let {
            it.type = type
            // id is sent as the pack's data_type field, not as an area id.
            it.data_type = id
            it.netSingle
        }
    }

    /**
     * Cache counterpart of getStationListNet, filling type and data_type the same way.
     */
    fun getStationListCache(type: String, id: String): Single<PackListColorMapStationDown> {
        return PackListColorMapStationUp().let {
            it.type = type
            it.data_type = id
            it.cacheSingle
        }
    }

    /**
     * 获取空气质量、气象如实、风的空间实况图，json文件信息
     */
    fun get5dSbtList(type: DataType): Single<PackListColorMap5dDown> {
        return PackListColorMap5dUp().getSingle(type)
    }

    /**
     * 降水、气温预报降水提示
     */
    fun getRainTips(
        point: LatLng,
        columnType: MapColumnType,
        type: DataType
    ): Single<PackRainTipsDown> {
        return PackRainTipsUp().let {
            // Coordinates are sent in Kotlin's default Double string form, for example 39.9
            // becomes "39.9".
            it.latitude = point.latitude.toString()
            it.longitude = point.longitude.toString()
            // Only TEMPERATURE maps to "tem"; every other column type, not just rain, is sent as
            // "rain".
            it.map_type = if (columnType == MapColumnType.TEMPERATURE) "tem" else "rain"
            it.getSingle(type)
        }
    }

    //拉取台风列表，本接口用于台风图层
    fun getActivityTyphoon(type: DataType): Single<PackTyphoonListCurrentActivityDown> {
        return PackTyphoonListCurrentActivityUp().getSingle(type)
    }

    //拉取台风实况，预报及警戒线信息
    fun getMultiTyphoon(code: String, type: DataType): Single<PackMultiTyphoonPathDown> {
        return PackMultiTyphoonPathUp().let {
            it.code = code
            it.getSingle(type)
        }
    }

    //雷达图列表
    fun getRadarSbt(
        areaId: String,
        imgType: String,
        type: String,
        dataType: DataType
    ): Single<PackFycxFbtLdDown> {
        return PackFycxFbtLdUp().let {
            // All three string fields are set on the pack before getSingle is called, and
            // getSingle receives only dataType.
            it.area_id = areaId
            it.img_type = imgType
            it.type = type
            it.getSingle(dataType)
        }
    }

    /**
     * 获取空气质量排行列表
     */
    fun getAqiList(type: String, dataType: DataType): Single<PackAirRankNewDown> {
        return PackAirRankNewUp().let {
            it.rank_type = type
            it.getSingle(dataType)
        }
    }

    /**
     * 第3方监测站
     */
    fun getLightList(type: String, dataType: DataType): Single<PackThirdMonitorDown> {
        return PackThirdMonitorUp().let {
            it.type = type
            it.getSingle(dataType)
        }
    }

    /**
     * 各个区域预警点
     */
    fun getWarnPointList(
        type: String,
        dataType: DataType
    ): Single<PackNationWarnDown> {
        return PackNationWarnUp().let {
            it.area_type = type
            it.getSingle(dataType)
        }
    }

    /**
     * 卫星云图列表
     */
    fun getCloudColumnList(
        dataType: DataType
    ): Single<PackSatelliteListDown> {
        return PackSatelliteListUp().getSingle(dataType)
    }


    /**
     * 获取卡片显示的二级图层
     */
    fun getCardMapColumn(): Single<List<HomeSubColumnBean>> {
        // Like getAllLayers, the value is read eagerly when this method runs.
        return Single.just(HomeManagerBean.getCardMap())
    }
    // endregion

    //请求默认选择图层
    fun getDefaultSelectColumn(
        areaId: String,
        dataType: DataType
    ): Single<PackMapDefaultSelectDown> {
        return PackMapDefaultSelectUp().let {
            it.areaId = areaId
            it.getSingle(dataType)
        }
    }

    /**
     * NET_REQUEST_TIMEOUT is in seconds, since it is paired with TimeUnit.SECONDS, and only the
     * two batch loaders use it.
     */
    companion object {
        //请求超时
        const val NET_REQUEST_TIMEOUT = 5L
    }

}
