/*
 * Function object that returns the mapInfos list of a five-day color-map response.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dDown

private object ColorMap5dListExtractor : (PackListColorMap5dDown) -> List<ColorMapInfo> {
    override fun invoke(down: PackListColorMap5dDown): List<ColorMapInfo> {
        // The list comes straight from the response, and no copy is made.
        return down.mapInfos
    }
}
