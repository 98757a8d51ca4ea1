/*
 * Serves the classic home screen's weather, map-layer, typhoon, air, lightning, warning and share
 * data. Nearly every method forwards to HomeWeatherDataSource and passes the NET data type where
 * the data source takes one. Results come back as RxJava Single values. The two exceptions build
 * request packs themselves: the share text is assembled synchronously from cached packs, and the
 * area config takes its pack's network Single directly. getCurrentTyphoon chains two data-source
 * calls, first listing active typhoons and then fetching the paths for their codes.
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
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfUp
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationDown
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeDown
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsDown
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up

import io.reactivex.Single

import javax.inject.Inject

/**
 * HomeWeather 实现实现类
 */
class HomeWeatherRepositoryImpl @Inject constructor(
    private val dataSource: HomeWeatherDataSource,
    private val commonDataSource: CommonDataSource

) : HomeWeatherRepository {


    /**
     * Requests the combined home packs for a city or a map point from the network; both arguments
     * are nullable and are passed through unchanged.
     */
    override fun getHomeData(city: PackLocalCity?, point: LatLng?): Single<List<BasePackDown>> {
        return dataSource.getHomeData(city, point, DataType.NET)
    }

    /**
     * Unlike most methods here, no DataType is given, so the data source decides where the layer
     * list comes from.
     */
    override fun getAllLayers(): Single<List<HomeSubColumnBean>> {
        return dataSource.getAllLayers()
    }

    /**
     * Builds the share text synchronously from cached packs only and never waits on the network;
     * when either cache is empty, that part of the text is simply left out.
     */
    override fun getShareContent(city: PackLocalCity): String {
        val pack = PackForecast10Up()
        pack.setCity(city)
        val sb = StringBuilder()
        val packForecast10Down = pack.getCacheData()
        packForecast10Down?.let {
            // The cached forecast must hold more than four entries, and then indices 1 to 3 are
            // used, skipping index 0; a 10-entry list yields three segments shaped like
            // "gdt,weather,higt~lowt℃,", while a 4-entry list yields no forecast text.
            if (it.list.size > 4) {
                for (i in 1..3) {
                    val down = it.list[i]
                    sb.append(down.gdt).append(",")
                    sb.append(down.weather).append(",")
                    sb.append(down.higt).append("~")
                    sb.append(down.lowt).append("℃,")
                }
            }
        }
        val config = PackShareAboutUp()
        // The keyword selects which cached share config is read; its share_content follows the
        // forecast text, or an empty string is used when no cache exists.
        config.keyword = "ABOUT_JC_DOWN"
        val configDown = config.getCacheData()
        return sb.toString() + (configDown?.share_content ?: "")
    }

    /**
     * Builds the request pack directly and returns its network Single instead of going through the
     * data source.
     */
    override fun getSstqAreaConfig(): Single<PackSstqAreaConfDown> {
        return PackSstqAreaConfUp().netSingle
    }

    override fun getMapData(city: PackLocalCity?, point: LatLng?): Single<List<BasePackDown>> {
        return dataSource.getMapData(city, point, DataType.NET)
    }

    /**
     * Routed to the data source's network-specific method, so no DataType argument is needed.
     */
    override fun getSbtList(
        type: String,
        cityId: String,
        timeType: String
    ): Single<PackListColorMapDown> {
        return dataSource.getSbtListNet(type, cityId, timeType)
    }

    override fun getStationType(type: String): Single<PackListColorMapStationTypeDown> {
        return dataSource.getStationTypeNet(type)
    }

    override fun getStationList(
        type: String,
        id: String
    ): Single<PackListColorMapStationDown> {
        return dataSource.getStationListNet(type, id)
    }

    override fun get5dSbtList(): Single<PackListColorMap5dDown> {
        return dataSource.get5dSbtList(DataType.NET)
    }

    override fun getRainTips(point: LatLng, columnType: MapColumnType): Single<PackRainTipsDown> {
        return dataSource.getRainTips(point, columnType, DataType.NET)
    }

    /**
     * The active typhoon list is fetched first, and its codes are joined into one comma-separated
     * string that the path request takes.
     */
    override fun getCurrentTyphoon(): Single<PackMultiTyphoonPathDown> {
        return dataSource.getActivityTyphoon(DataType.NET).flatMap { pack ->
            // 取出所有正在活动的编号'，'号分隔
            var typoonCodes = ""
            pack.typhoonList.forEachIndexed { index, typhoonInfo ->
                typoonCodes += if (index != 0) ",${typhoonInfo.code}" else {
                    typhoonInfo.code
                }
            }
            // 无活动台风
            if (typoonCodes.isEmpty()) {
                // With no active typhoon, an empty path pack is emitted without a second request,
                // so subscribers get a success rather than an error.
                Single.just(PackMultiTyphoonPathDown())
            } else {
                dataSource.getMultiTyphoon(typoonCodes, DataType.NET)
            }
        }
    }

    override fun getRadarSbt(
        areaId: String,
        imgType: String,
        type: String
    ): Single<PackFycxFbtLdDown> {
        return dataSource.getRadarSbt(areaId, imgType, type, DataType.NET)
    }

    override fun getAqiList(type: String): Single<PackAirRankNewDown> {
        return dataSource.getAqiList(type, DataType.NET)
    }

    override fun getLightList(type: String): Single<PackThirdMonitorDown> {
        return dataSource.getLightList(type, DataType.NET)
    }

    override fun getWarnPointList(type: String): Single<PackNationWarnDown> {
        return dataSource.getWarnPointList(type, DataType.NET)
    }

    override fun getCloudColumnList(): Single<PackSatelliteListDown> {
        return dataSource.getCloudColumnList(DataType.NET)
    }

    /**
     * No DataType is passed here either, leaving the source choice to the data source.
     */
    override fun getCardMapColumn(): Single<List<HomeSubColumnBean>> {
        return dataSource.getCardMapColumn()
    }

    override fun getDefaultSelectColumn(areaId: String): Single<PackMapDefaultSelectDown> {
        return dataSource.getDefaultSelectColumn(areaId, DataType.NET)
    }
}
