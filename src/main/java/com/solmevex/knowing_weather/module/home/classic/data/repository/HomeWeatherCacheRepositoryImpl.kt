/*
 * Serves home-screen and map queries from cached data, mostly by forwarding to
 * HomeWeatherDataSource with DataType.CACHE or to its dedicated cache methods, and returns results
 * as RxJava Singles. Two methods do more than forward. getShareContent reads cached packs
 * synchronously to assemble share text, and getCurrentTyphoon chains a second cached lookup onto
 * the active-typhoon list. Callers obtain this class through the @Cache binding of
 * HomeWeatherRepository.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource
import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown
import com.solmevex.knowing_weather.net.pack.main.PackMapDefaultSelectDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp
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
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up
import io.reactivex.Single
import javax.inject.Inject

class HomeWeatherCacheRepositoryImpl @Inject constructor(
    private val dataSource: HomeWeatherDataSource,
    private val commonDataSource: CommonDataSource,
) : HomeWeatherRepository {
    override fun getHomeData(
        city: PackLocalCity?,
        point: LatLng?,
    ): Single<List<BasePackDown>> {
        return dataSource.getHomeData(city, point, DataType.CACHE)
    }

    /**
     * Passes no DataType, so HomeWeatherDataSource alone decides where the layers come from;
     * getCardMapColumn works the same way.
     */
    override fun getAllLayers(): Single<List<HomeSubColumnBean>> {
        return dataSource.getAllLayers()
    }

    /**
     * Builds the text synchronously from two cache reads: a forecast summary followed by the
     * cached share blurb. Each part becomes an empty string when its cache entry is null.
     */
    override fun getShareContent(city: PackLocalCity): String {
        val upForecast10 =
            PackForecast10Up().apply {
                setCity(city)
            }

        // Uses only entries 1 through 3, skipping index 0, and only when the list has more than 4
        // entries; a list of exactly 4 gives an empty summary. An entry with gdt G, weather W,
        // higt 20 and lowt 12 appends "G,W,20~12℃,", so three entries run together on one
        // comma-joined line.
        val data =
            upForecast10.cacheData?.let { down ->
                StringBuilder().apply {
                    val list = down.list
                    if (list.size > 4) {
                        for (i in 1..3) {
                            val info = list[i]
                            append(info.gdt).append(",")
                            append(info.weather).append(",")
                            append(info.higt).append("~")
                            append(info.lowt).append("℃,")
                        }
                    }
                }.toString()
            } ?: ""

        // The keyword selects which cached share record is read; its share_content is appended
        // right after the forecast summary with no separator.
        val up = PackShareAboutUp().apply { keyword = "ABOUT_JC_DOWN" }

        val shareContent = up.getCacheData()?.share_content ?: ""
        return data + shareContent
    }

    override fun getSstqAreaConfig(): Single<PackSstqAreaConfDown> {
        return dataSource.getSstqAreaConfig(DataType.CACHE)
    }

    override fun getMapData(
        city: PackLocalCity?,
        point: LatLng?,
    ): Single<List<BasePackDown>> {
        return dataSource.getMapData(city, point, DataType.CACHE)
    }

    /**
     * The color-map, station-type and station list queries call dedicated ...Cache methods of the
     * data source instead of passing a DataType.
     */
    override fun getSbtList(
        type: String,
        cityId: String,
        timeType: String,
    ): Single<PackListColorMapDown> {
        return dataSource.getSbtListCache(type, cityId, timeType)
    }

    override fun getStationType(type: String): Single<PackListColorMapStationTypeDown> {
        return dataSource.getStationTypeCache(type)
    }

    override fun getStationList(
        type: String,
        id: String,
    ): Single<PackListColorMapStationDown> {
        return dataSource.getStationListCache(type, id)
    }

    override fun get5dSbtList(): Single<PackListColorMap5dDown> {
        return dataSource.get5dSbtList(DataType.CACHE)
    }

    override fun getRainTips(
        point: LatLng,
        columnType: MapColumnType,
    ): Single<PackRainTipsDown> {
        return dataSource.getRainTips(point, columnType, DataType.CACHE)
    }

    /**
     * Looks up the active typhoons in the cache, then fetches the cached paths of all of them in
     * one request keyed by their joined codes.
     */
    override fun getCurrentTyphoon(): Single<PackMultiTyphoonPathDown> {
        return dataSource
            .getActivityTyphoon(DataType.CACHE)
            .flatMap { down ->
                val typhoonList = down.typhoonList
                // Comma-separated codes of all active typhoons
                var tf = ""
                // Codes A and B produce "A,B"; only the first code is added without a leading
                // comma.
                typhoonList.forEachIndexed { index, typhoonInfo ->
                    tf += if (index == 0) typhoonInfo.code else ",${typhoonInfo.code}"
                }
                // An empty typhoon list leaves tf empty, so an empty pack is emitted and
                // getMultiTyphoon is never called.
                if (tf.isEmpty()) {
                    Single.just(PackMultiTyphoonPathDown())
                } else {
                    dataSource.getMultiTyphoon(tf, DataType.CACHE)
                }
            }
    }

    override fun getRadarSbt(
        areaId: String,
        imgType: String,
        type: String,
    ): Single<PackFycxFbtLdDown> = dataSource.getRadarSbt(areaId, imgType, type, DataType.CACHE)

    override fun getAqiList(type: String): Single<PackAirRankNewDown> = dataSource.getAqiList(type, DataType.CACHE)

    override fun getLightList(type: String): Single<PackThirdMonitorDown> = dataSource.getLightList(type, DataType.CACHE)

    override fun getWarnPointList(type: String): Single<PackNationWarnDown> = dataSource.getWarnPointList(type, DataType.CACHE)

    override fun getCloudColumnList(): Single<PackSatelliteListDown> = dataSource.getCloudColumnList(DataType.CACHE)

    override fun getCardMapColumn(): Single<List<HomeSubColumnBean>> = dataSource.getCardMapColumn()

    override fun getDefaultSelectColumn(areaId: String): Single<PackMapDefaultSelectDown> = dataSource.getDefaultSelectColumn(areaId, DataType.CACHE)
}
