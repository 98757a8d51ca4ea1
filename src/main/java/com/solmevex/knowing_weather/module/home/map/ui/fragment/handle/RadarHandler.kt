/*
 * Radar mode with no controls of its own. init shows the info window and seekbar and sets a
 * transparent legend whose visibility follows fragment.isLightChecked(). It then calls requestSbt
 * and asks for rain tips. recycle undoes these steps and resets the column type to NONE only if it
 * is still RADAR.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

class RadarHandler(fragment: HomeWeatherMapFragment) : EmptyMapHandler(fragment) {
    override val currentColumnType = MapColumnType.RADAR

    override fun init() {
        viewModel.apply {
            isInfoWindowShowing.value = true
            isLegendOpening.value = false
            isLegendShowing.value = fragment.isLightChecked()
            legendDrawableId.value = android.R.color.transparent
            isShowSeekbar.value = true
            columnType.value = currentColumnType
        }
        viewModel.requestSbt()
        fragment.requestRainTips()
    }

    override fun recycle() {
        viewModel.apply {
            isInfoWindowShowing.value = false
        }
        fragment.recycleSbt()
        fragment.recycleRainTips()
        viewModel.isShowSeekbar.value = false
        if (viewModel.columnType.value == MapColumnType.RADAR) {
            viewModel.columnType.value = MapColumnType.NONE
        }
    }

}
