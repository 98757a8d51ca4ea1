/*
 * Downloads one color-map image synchronously and turns its coordinate strings into a ground
 * overlay for the map. It returns a copy of the item that carries the bitmap and, when all four
 * bounds parse, the overlay options. The item with order 0 also drives two view model side
 * effects: it updates the temperature description time before the download, and it is put on the
 * map right after. The download blocks, so the caller must invoke this off the main thread, as
 * ColorMapImageTransform does.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo
import com.solmevex.knowing_weather.ui.activity.App

/**
 * 加载彩色实况图图片并生成地图覆盖物。
 */
internal class ColorMapImageLoader(
    private val viewModel: HomeWeatherMapViewModel,
    private val mapColumnType: MapColumnType
) : Function1<ColorMapInfo, ColorMapInfo> {

    override fun invoke(itemInfo: ColorMapInfo): ColorMapInfo {
            // 第一条数据用来更新温度说明的时间
            if (itemInfo.order==0){
                val time = itemInfo.time
                viewModel.updateTempDesc(time)
            }
            val url = "http://images.example:8099/ftp/" + itemInfo.img_path
            val options = RequestOptions()
                .placeholder(R.drawable.icon_yb_tem)
            // submit().get() blocks the calling thread until Glide finishes, and a failed load
            // throws, which the caller's onErrorReturn turns into the unchanged input item.
            val bitmap = Glide.with(App.application).asBitmap()
                .load(url)
                .apply(options).submit()
                .get()
            if (bitmap == null) return itemInfo
            val columnType = mapColumnType
            // The bitmap and options below are set on this copy, not on the item passed in.
            val info = itemInfo.copy()
            with(info) {
                this.bitmap = bitmap
                // 计算图片的边界
                val north = itemInfo.max_latitude.toDoubleOrNull()
                val west = itemInfo.min_longitude.toDoubleOrNull()
                val south = itemInfo.min_latitude.toDoubleOrNull()
                val east = itemInfo.max_longitude.toDoubleOrNull()
                // If any of the four strings fails to parse, options is not assigned and only the
                // bitmap is added. For example, max_latitude 40.5, min_longitude 110, min_latitude
                // 20 and max_longitude 130 give southwest (20, 110) and northeast (40.5, 130).
                if (north != null && west != null && south != null && east != null) {
                    val southwest = LatLng(south, west)
                    val northeast = LatLng(north, east)
                    val imgUrl: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.bitmap)
                    val bounds: LatLngBounds = LatLngBounds.Builder()
                        .include(southwest)
                        .include(northeast).build()
                    // RADAR, LIGHT, NONE and CLOUD are drawn fully opaque at 0.0, and every other
                    // column gets 0.6 so the base map shows through.
                    val transparency = when (columnType) {
                        MapColumnType.RADAR, MapColumnType.LIGHT, MapColumnType.NONE, MapColumnType.CLOUD -> 0.0f
                        else -> 0.6f
                    }
                    val option = GroundOverlayOptions().image(imgUrl)
                        .positionFromBounds(bounds)
                        .transparency(transparency)
                    this.options = option
                }
            }

        // 展示图片到地图上
        if (info.order == 0) {
            viewModel.addFirstSbtToMap(info)
        }
        return info
    }

}
