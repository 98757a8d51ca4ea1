package com.solmevex.knowing_weather.module.home.map.data

enum class MapStationZoomLevel {
    BIG,
    MIDDLE,
    SMALL,
    NONE;

    companion object{
        // Maps a map zoom level to the station marker size
        @JvmStatic
        fun getTypeByZoom(zoom: Float): MapStationZoomLevel{
            // Zoom above 9 gives BIG, above 6.5 up to 9 gives MIDDLE, anything else (including
            // NaN) gives SMALL; NONE is never returned.
            return when {
                zoom > 9f -> BIG
                zoom <= 9f && zoom > 6.5f -> MIDDLE
                else -> SMALL
            }

        }
    }
}
