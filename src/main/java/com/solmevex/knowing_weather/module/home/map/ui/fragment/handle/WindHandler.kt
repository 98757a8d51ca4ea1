/*
 * Configures the wind column on top of ElementHandler. It reports MapColumnType.WIND as its column
 * and supplies the wind legend image as its legend drawable.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

class WindHandler(fragment: HomeWeatherMapFragment) : ElementHandler(fragment) {

    override val currentColumnType = MapColumnType.WIND

    override val legendDrawableId: Int = R.mipmap.icon_main_map_tl_windnew
}
