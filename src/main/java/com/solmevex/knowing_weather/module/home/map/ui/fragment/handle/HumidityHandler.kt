/*
 * Humidity station mode. It reuses ElementHandler's spinner, marker and legend flow and supplies
 * only the HUMIDITY column type and its legend image.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import androidx.annotation.DrawableRes
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

class HumidityHandler(fragment: HomeWeatherMapFragment) : ElementHandler(fragment) {
    override val currentColumnType = MapColumnType.HUMIDITY

    @DrawableRes
    override val legendDrawableId = R.mipmap.icon_main_map_tl_sd
}
