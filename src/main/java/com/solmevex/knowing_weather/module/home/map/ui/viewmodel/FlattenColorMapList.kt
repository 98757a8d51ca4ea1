/*
 * Splits a list of color-map items into an Observable that emits each item in list order and then
 * completes, while an empty list completes at once.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 展开彩色实况图列表为单个条目的 Observable。
 */
internal object FlattenColorMapList : Function1<List<ColorMapInfo>, ObservableSource<out ColorMapInfo>> {
    override fun invoke(it: List<ColorMapInfo>) = Observable.fromIterable(it)
}
