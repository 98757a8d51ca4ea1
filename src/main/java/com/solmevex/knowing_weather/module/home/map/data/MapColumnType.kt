/*
 * Enumerates the map data layers; the first five carry a type string, and the others keep the
 * constructor default.
 */
package com.solmevex.knowing_weather.module.home.map.data

enum class MapColumnType(val type: String = "") {
    TEMPERATURE("temp"),
    RAINFALL("rain"),
    WIND("wind"),
    HUMIDITY("humidity"),
    VISIBLE("visibility"),
    RADAR,
    LIGHT,
    CLOUD,
    AQI,
    WARN,
    TYPHOON,
    NONE
}
