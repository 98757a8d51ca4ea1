/*
 * Wraps the city database singleton and the location tool singleton in one injectable class.
 * Callers use it to read and write the main, location and map cities, and to read the favorite
 * city. Most methods forward to one of the two singletons after rejecting empty keys or null
 * arguments. beginLocation turns the location tool's callback into a suspend call.
 * searchAddressByPoint runs a blocking AMap reverse-geocode on the IO scheduler inside an Rx
 * Single. getCityNameFormat climbs parent ids in the database to build a dotted
 * province.city.district name.
 */
package com.solmevex.knowing_weather.module.common.data.datasource

import android.text.TextUtils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity
import com.solmevex.knowing_weather.cache.bean.location.AMapBean
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress
import com.solmevex.knowing_weather.ui.activity.App
import com.solmevex.knowing_weather.utils.ZtqCityDB
import com.solmevex.knowing_weather.utils.ZtqLocationTool

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @des 城市相关数据
 */
class CityDataSource @Inject constructor() {

    /**
     * 获取主城市
     */
    fun getMainCity(): PackLocalCity? {
        return ZtqCityDB.getInstance().mainCity
    }

    /**
     * 设置主城市
     */
    fun setMainCity(city: PackLocalCity?) {
        // A null city is ignored, so this cannot clear the main city. setMapCity, by contrast,
        // stores null too.
        city?.let {
            ZtqCityDB.getInstance().mainCity = city
        }
    }

    /**
     * 获取定位城市
     */
    fun getLocationCity(): PackLocationCity {
        val locationCity = ZtqLocationTool.getInstance().locationCity
        // Falls back to the createIllegal placeholder, so this never returns null. beginLocation
        // returns the same placeholder on failure.
        return locationCity ?: PackLocationCity.createIllegal()
    }

    /**
     * 设置定位城市
     */
    fun setLocationCity(city: PackLocalCity?, point: LatLng?) {
        // Both the city and the coordinate are required. If either is null, nothing is stored.
        if (city != null && point != null) {
            ZtqLocationTool.getInstance().setLocationCity(city, point)
        }
    }

    /**
     * 获取亲友团城市列表
     */
    fun getFamilyCityList(): List<PackLocalCity> {
        // A null list from the database becomes an empty list.
        return ZtqCityDB.getInstance().familyCityList ?: arrayListOf()
    }

    /**
     * @return true：自动定位   false：指定城市
     */
    fun isAutoLocation(): Boolean {
        return ZtqLocationTool.getInstance().isAutoLocation
    }

    /**
     * 设置是否自动定位
     */
    fun setAutoLocation(isAutoLocation: Boolean) {
        ZtqLocationTool.getInstance().isAutoLocation = isAutoLocation
    }

    /**
     * 返回格式化后的城市名，如 省.市.区县
     *
     * @param cityInfo      城市
     * @param isShowCustomName 是否显示自定义城市名
     * @return 格式化后的城市名
     */
    fun getCityNameFormat(cityInfo: PackLocalCity?, isShowCustomName: Boolean): String {
        if (null == cityInfo) {
            return ""
        }

        var ret: String
        // A custom city shown by its custom name skips the hierarchy lookups. A null CUSTOM_NAME
        // gives an empty string.
        if (isShowCustomName && cityInfo.isCustomCity) {
            ret = if (cityInfo.CUSTOM_NAME != null) {
                cityInfo.CUSTOM_NAME
            } else ""
        } else {
            var cityName: String
            var provinceName: String
            var districtName: String

            // 省或市名为空时返回的城市名
            val defaultName: String = if (cityInfo.NAME != null) {
                cityInfo.NAME
            } else ""

            // For isFjCity entries, PARENT_ID points to a level-2 area, and that area's PARENT_ID
            // points to a level-1 entry. Two lookups supply the city and province names, and a
            // missing area leaves both empty.
            if (cityInfo.isFjCity) {
                districtName = cityInfo.NAME
                val area = ZtqCityDB.getInstance().getLv2CityInfoById(cityInfo.PARENT_ID)
                if (null != area) {
                    cityName = area.NAME
                    val province = ZtqCityDB.getInstance().getLv1CityInfoById(area.PARENT_ID)
                    provinceName = if (null != province) {
                        province.NAME
                    } else {
                        ""
                    }
                } else {
                    cityName = ""
                    provinceName = ""
                }
            } else {
                // Other cities already carry their city name in CITY. Only the province is looked
                // up, through PARENT_ID.
                cityName = cityInfo.CITY
                districtName = cityInfo.NAME
                val city = ZtqCityDB.getInstance().getProvinceById(cityInfo.PARENT_ID)
                provinceName = if (city != null) {
                    city.NAME
                } else {
                    ""
                }
            }

            // If either the province or the city name is empty, the plain NAME is returned rather
            // than a partial dotted name.
            ret = if (TextUtils.isEmpty(provinceName)) {
                defaultName
            } else if (TextUtils.isEmpty(cityName)) {
                defaultName
            } else {
                // Example: province Fujian, city Fuzhou, district Gulou gives Fujian.Fuzhou.Gulou.
                // A district named Fuzhou Gulou contains the city name, so the result is
                // Fujian.Fuzhou Gulou. A district containing both names is returned alone.
                if (districtName.contains(provinceName) && districtName.contains(cityName)) {
                    districtName
                } else if (districtName.contains(cityName)) {
                    "$provinceName.$districtName"
                } else if (cityName.contains(provinceName)) {
                    "$provinceName.$districtName"
                } else {
                    "$provinceName.$cityName.$districtName"
                }
            }
        }
        return ret
    }

    /**
     * 获取收藏城市
     */
    fun getFavoriteCity(): PackLocalCity? {
        return ZtqCityDB.getInstance().favoriteCity
    }

    /**
     * 开始定位拿到定位城市
     */
    suspend fun beginLocation(): PackLocationCity {
        // Each listener callback resumes the coroutine. A failure resumes with the illegal
        // placeholder instead of an exception, so the caller checks the result rather than
        // catching.
        return suspendCancellableCoroutine {
            ZtqLocationTool.getInstance().beginLocation(object : ZtqLocationTool.OnLocationListener {
                override fun onComplete(city: PackLocalCity, latLng: LatLng) {
                    it.resume(PackLocationCity(city, latLng))
                }

                override fun onFail() {
                    it.resume(PackLocationCity.createIllegal())
                }

            })
        }
    }

    /**
     * 根据坐标逆地理查询地址
     */
    fun searchAddressByPoint(point: LatLng): Single<MyCityAddress> {
        // observeOn moves the map step onto the IO scheduler. getFromLocation below is a
        // synchronous network query.
        return Single.just(point).observeOn(Schedulers.io()).map { latLng ->
            val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            // Queries a radius of 200 around the point, in the AMap coordinate system.
            val query = RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP)
            // 同步逆地址解析查询
            val regeocodeAddress = GeocodeSearch(App.application.applicationContext).getFromLocation(query)
            // Maps the AMap result to a local city record. The returned address bundles the raw
            // result, the matched city and the original point.
            val info = ZtqLocationTool.getCityByAMap(AMapBean(regeocodeAddress))
            MyCityAddress(regeocodeAddress, info, point)
        }
    }


    /**
     * 获取主图的城市
     */
    fun getMapCity(): PackLocalCity? {
        return ZtqCityDB.getInstance().mapCity
    }

    /**
     * 设置主图的城市
     */
    fun setMapCity(city: PackLocalCity?) {
        // Unlike setMainCity, this stores null as well.
        ZtqCityDB.getInstance().mapCity = city
    }

    /**
     * 搜索福建三级城市列表
     */
    fun searchCityLv3(key: String): List<PackLocalCity> {
        // An empty key returns an empty list without querying the database.
        return if (key.isNotEmpty()) {
            ZtqCityDB.getInstance().searchCityLv3(key)
        } else {
            arrayListOf()
        }
    }

    /**
     * 获取福建城市
     */
    fun getFjCity(city: String, district: String, town: String): PackLocalCity? {
        return ZtqCityDB.getInstance().getFjCity(city, district, town)
    }

    /**
     * 获取全国城市
     */
    fun getAllCity(province: String, city: String, district: String): PackLocalCity? {
        return ZtqCityDB.getInstance().getAllCity(province, city, district)
    }

    /**
     * 高德地图获取定位信息
     */
    fun getCityByAMap(bean: AMapBean?): PackLocalCity? {
        return ZtqLocationTool.getCityByAMap(bean)
    }

    /**
     * 搜索全国城市
     */
    fun searchAllCity(key: String): List<PackLocalCity> {
        return if (key.isNotEmpty()) {
            ZtqCityDB.getInstance().searchAllCity(key)
        } else {
            arrayListOf()
        }
    }

    /**
     * 获取一级城市
     */
    fun getLv1CityByLv3CityId(id: String): PackLocalCity? {
        if (id.isEmpty()) {
            return null
        }
        // Walks up two parents, from level-3 to level-2 to level-1. An empty id or any missing
        // link yields null.
        val cityLv3 = ZtqCityDB.getInstance().getLv3CityListById(id) ?: return null;
        val cityLv2 = ZtqCityDB.getInstance().getLv2CityInfoById(cityLv3.PARENT_ID) ?: return null;
        return ZtqCityDB.getInstance().getLv1CityInfoById(cityLv2.PARENT_ID)
    }

}
