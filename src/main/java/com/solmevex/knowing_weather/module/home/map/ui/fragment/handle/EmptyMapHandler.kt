/*
 * Base for map modes without their own controls: it only inflates the empty merge layout into the
 * container. Subclasses such as RadarHandler supply init, recycle and the column type.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeEmptyBinding
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment

abstract class EmptyMapHandler(fragment: HomeWeatherMapFragment) :
    BaseMapHandler<LayoutHomeWeatherMapMergeEmptyBinding>(fragment) {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutHomeWeatherMapMergeEmptyBinding {
        return LayoutHomeWeatherMapMergeEmptyBinding.inflate(inflater, container, true)
    }
}
