/*
 * Shows the air-quality layer. When it is activated, it sets the view-model flags so the legend is
 * visible but collapsed, then asks for the AQI data. On deactivation, it clears the overlay views
 * and the station markers.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

class AqiHandler(
    fragment: HomeWeatherMapFragment,
) : EmptyMapHandler(fragment) {

    override val currentColumnType: MapColumnType
        get() = MapColumnType.AQI

    override fun init() {
        viewModel.apply {
            isInfoWindowShowing.value = false
            isLegendOpening.value = false
            isLegendShowing.value = true
            legendDrawableId.value = R.mipmap.icon_main_map_tl_aqi

            columnType.value = currentColumnType
            requestAqiList()
        }
    }

    override fun recycle() {
        removeViews()
        fragment.recycleStationMarker()
        // The column type is reset only while it is still AQI, so a layer that has already taken
        // over the column type is not cleared.
        if (viewModel.columnType.value == MapColumnType.AQI) {
            viewModel.columnType.value = MapColumnType.NONE
        }
    }
}
