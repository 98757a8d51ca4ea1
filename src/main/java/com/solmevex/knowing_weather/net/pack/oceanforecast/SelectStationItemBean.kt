/*
 * Gson model for a station option whose toString shows its label.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class SelectStationItemBean(
    @SerializedName("id")
    var id: String?,
    @SerializedName("label")
    var label: String?
) {
    /**
     * A null label gives an empty string rather than "null".
     */
    override fun toString(): String {
        return label.orEmpty()
    }
}
