/*
 * Supplies a zip function that appends the rain tips pack to the pack list, so three packs become
 * four.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsDown

private fun mapDataZipper(): (List<BasePackDown>, PackRainTipsDown) -> List<BasePackDown> =
    List<BasePackDown>::plus
