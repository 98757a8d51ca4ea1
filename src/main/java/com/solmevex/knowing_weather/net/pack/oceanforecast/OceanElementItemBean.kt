/*
 * One display row: an icon resource id, value text, unit and label, as built by toElementList.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

data class OceanElementItemBean(
    var resId: Int,
    var valueText: String?,
    var unit: String,
    var descText: String
)
