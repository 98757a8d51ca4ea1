package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

/**
 * 海洋预报菜单
 */
data class OceanForecastMenuBean(
    /**id*/
    @SerializedName("id")
    var id: String?,
    /**市编码*/
    @SerializedName("cityId")
    var cityId: String?,
    /**县编码*/
    @SerializedName("countyId")
    var countyId: String?,
    /**镇编码*/
    @SerializedName("townId")
    var townId: String?,
    /**菜单名称，如：波浪、海温*/
    @SerializedName("menuName")
    var menuName: String?,
    /**菜单类型*/
    @SerializedName("menuType")
    var menuType: OceanForecastMenuType?,
    /**港口ID*/
    @SerializedName("stationId")
    var stationId: String?,
    /**港口名称*/
    @SerializedName("stationName")
    var stationName: String?,
    /**海区ID*/
    @SerializedName("fishAreaId")
    var fishAreaId: String?,
    /**海区名称*/
    @SerializedName("fishAreaName")
    var fishAreaName: String?,
    /**菜单链接*/
    @SerializedName("url")
    var url: String?,
    /**下拉列表*/
    @SerializedName("selectList")
    var selectList: List<SelectStationItemBean>?
)
