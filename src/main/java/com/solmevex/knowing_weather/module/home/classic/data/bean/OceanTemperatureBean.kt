/*
 * Both comparisons return false for any argument, even the same instance, so no two instances ever
 * count as the same item or content.
 */
package com.solmevex.knowing_weather.module.home.classic.data.bean

import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

class OceanTemperatureBean : DiffCallback<OceanTemperatureBean> {
    override fun areItemsTheSame(item: OceanTemperatureBean): Boolean {
        return false
    }

    override fun areContentsTheSame(item: OceanTemperatureBean): Boolean {
        return false
    }
}
