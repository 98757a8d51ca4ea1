/*
 * Scrolls the page back to the top, then after 150 ms makes the list layout invisible and, 250 ms
 * later, gone, suspending about 400 ms.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import android.view.View
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherMapBinding
import kotlinx.coroutines.delay

internal suspend fun hideLayout(binding: FragmentHomeWeatherMapBinding) {
    binding.scrollview.smoothScrollTo(0, 0)
    delay(150)
    binding.layoutRv.visibility = View.INVISIBLE
    delay(250)
    binding.layoutRv.visibility = View.GONE
}
