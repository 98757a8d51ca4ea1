/*
 * Both comparisons return false for every argument, the same instance included, so no two
 * instances ever match.
 */
package com.solmevex.knowing_weather.module.home.classic.data.bean

import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

class WaveBean : DiffCallback<WaveBean> {
    override fun areItemsTheSame(item: WaveBean): Boolean {
        return false
    }

    override fun areContentsTheSame(item: WaveBean): Boolean {
        return false
    }
}
