/*
 * Visibility layer of the weather map, supplying just its column type and legend image to
 * ElementHandler, which does the rest.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

/**
 * 能见度
 */
class VisibleHandler(fragment: HomeWeatherMapFragment) : ElementHandler(fragment) {
    override val currentColumnType: MapColumnType
        get() = MapColumnType.VISIBLE
    override val legendDrawableId: Int
        get() = R.mipmap.icon_main_map_tl_vis
}
