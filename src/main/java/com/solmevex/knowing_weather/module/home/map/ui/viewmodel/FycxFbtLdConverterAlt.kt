/*
 * Does the same as FycxFbtLdConverter: converts each info_list item into a ColorMapInfo, in list
 * order, numbered by position.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown

internal object FycxFbtLdConverterAlt : (PackFycxFbtLdDown) -> List<ColorMapInfo> {
    override fun invoke(down: PackFycxFbtLdDown): List<ColorMapInfo> {
        val rst = mutableListOf<ColorMapInfo>()
        down.info_list.forEachIndexed { index, info ->
            val colortemp = info.toColorMap()
            // The order field holds the item's position, so the first entry gets 0 and the second
            // gets 1.
            colortemp.order = index
            rst.add(colortemp)
        }
        return rst
    }
}
