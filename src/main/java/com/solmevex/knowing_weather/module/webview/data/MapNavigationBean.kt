/*
 * Holds a map point as string latitude, longitude and place name.
 */
package com.solmevex.knowing_weather.module.webview.data

data class MapNavigationBean(
        // lat,lon  经纬度
        var lat: String,
        var lon: String,
        //地址名称
        var name: String
)
