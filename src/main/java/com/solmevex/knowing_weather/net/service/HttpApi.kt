package com.solmevex.knowing_weather.net.service

import com.solmevex.knowing_weather.net.factory.NetResult
import com.solmevex.knowing_weather.net.pack.base.BaseRestfulResult
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanElementDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastMenuBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalForecastDataBean
import com.solmevex.knowing_weather.net.pack.uploadlocation.UploadLocationBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 天气服务的 restful 接口。suspend 方法经 HttpService.retrofit 调用，返回 NetResult；
 * 返回 Single 的方法经 HttpService.rxjavaRetrofit 调用。
 */
interface HttpApi {

    /**
     * 海洋预报菜单
     */
    @GET("marine/queryMenuList")
    fun queryOceanForecastMenuListSingle(
        @Query("cityId") cityId: String,
        @Query("countyId") countyId: String,
        @Query("townId") townId: String
    ): Single<BaseRestfulResult<MutableList<OceanForecastMenuBean>>>

    /**
     * 港口预报
     */
    @GET("marine/queryForecastByStation")
    suspend fun queryOceanForecastByStationId(@Query("stationId") stationId: String): NetResult<OceanForecastDataBean>

    /**
     * 海区预报
     */
    @GET("marine/queryForecastByArea")
    suspend fun queryOceanForecastByAreaId(
        @Query("areaId") areaId: String,
        @Query("stationId") stationId: String
    ): NetResult<OceanForecastDataBean>

    /**
     * 潮汐预报
     */
    @GET("marine/queryTideForecastByStation")
    suspend fun queryTidalForecastByStationId(@Query("stationId") stationId: String): NetResult<TidalForecastDataBean>

    /**
     * 海洋要素预报
     */
    @GET("marine/queryElement")
    suspend fun queryOceanElement(@Query("areaId") areaId: String): NetResult<OceanElementDataBean>

    /**
     * 推送预警详情
     */
    @GET("warn/queryInfoByWarnId")
    suspend fun queryInfoByWarnId(@Query("warnId") warnId: String): NetResult<WarnPushResult>

    /**
     * 上报定位，供按位置推送
     */
    @POST("push/uploadLocation")
    fun uploadLocation(@Body body: UploadLocationBody): Single<BaseRestfulResult<Any>>
}
