/*
 * Wraps three blocking AMap lookups (input tips, keyword POI search and reverse geocoding) as
 * suspend functions on the IO dispatcher. Each builds a query, creates the SDK object with the
 * application context and returns the result directly, keeping no state between calls.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.datasource

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.solmevex.knowing_weather.ui.activity.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CitySearchAnywhereDataSource @Inject constructor() {
    /**
     * 通过关键字在对应城市内搜索输入提示
     */
    suspend fun getAmapTipsListByKey(key: String, city: String?): List<Tip> = withContext(Dispatchers.IO) {
        // cityLimit set to true keeps the tips inside the given city.
        val query = InputtipsQuery(key, city)
        query.cityLimit = true
        val appContext = App.application.applicationContext
        // An AMapException from this call is not caught and reaches the caller.
        Inputtips(appContext, query).requestInputtips()
    }

    /**
     * 通过关键字在对应城市搜索poi
     */
    suspend fun getAmapPoiByKey(key: String, category: String?, city: String?): List<PoiItemV2> =
        withContext(
            Dispatchers.IO
        ) {
            // An empty key returns an empty list without contacting the service.
            if (key.isNotEmpty()) {
                val query = PoiSearchV2.Query(key, category, city).also {
                    // Requests page 1 with up to 20 POIs per page; later pages are never fetched.
                    it.pageSize = 20
                    it.pageNum = 1
                }
                val result: PoiResultV2 =
                    try {
                        val appContext = App.application.applicationContext
                        PoiSearchV2(appContext, query).searchPOI()
                    } catch (e: AMapException) {
                        // Returns from the whole withContext block, so a failed search yields an
                        // empty list.
                        return@withContext arrayListOf()
                    }
                result.pois
            } else {
                arrayListOf()
            }
        }

    /**
     * 逆地址转化，通过经纬度换城市名称
     * 关于街道等信息可以到 RegeocodeAddress 类中查看方法
     */
    suspend fun getAmapRegeocodeAddressByPoint(
        latitude: Double,
        longitude: Double
    ): RegeocodeAddress? = withContext(Dispatchers.IO) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        // 200f is the search radius around the point; the third argument names the coordinate
        // system of the given latitude and longitude.
        val query = RegeocodeQuery(latLonPoint, 200f, "autonavi")
        try {
            val appContext = App.application.applicationContext
            GeocodeSearch(appContext).getFromLocation(query)
        } catch (e: AMapException) {
            // A failed lookup returns null, so callers must handle a missing address.
            null
        }
    }
}
