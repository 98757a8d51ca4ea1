/*
 * Wraps one color-map item in an Observable that loads its image on the io scheduler, delivers the
 * result on the Android main thread, and replaces any error with the original item.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 下载并展示彩色实况图地图的转换器。
 */
internal class ColorMapImageTransform(
    private val viewModel: HomeWeatherMapViewModel,
    private val mapColumnType: MapColumnType
) : Function1<ColorMapInfo, ObservableSource<out ColorMapInfo>> {
    override fun invoke(info: ColorMapInfo): ObservableSource<out com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo> {
        return Observable.just(info)
            .observeOn(Schedulers.io())
            .map(ColorMapImageLoader(viewModel,mapColumnType)::invoke)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ColorMapFallback(info)::invoke)
    }
}
