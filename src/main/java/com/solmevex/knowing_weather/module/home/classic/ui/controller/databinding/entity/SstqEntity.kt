/*
 * Per-refresh container for the packs that SstqController.fillEntity sorts by type; each field
 * stays null until a pack of that type is supplied. Two helpers turn those packs into display
 * resources: an asset path for the weather icon and a drawable for the AQI level.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity

import androidx.annotation.DrawableRes
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity

class SstqEntity : IDataEntity {
    var sstqDown: PackSstqDown? = null
    var weatherDown: PackWarnWeatherDown? = null
    var loaclAdDown: PackLoaclAdDown? = null

    var extremumDown: PackExtremumDown? = null
    var yjxxDown: PackYjxxNewDown? = null
    var packMascotDown: PackMascotDown? = null
    var packWeatherBgDown: PackWeatherBgDown? = null
    var packAirInfoSimpleDown: PackAirInfoSimpleDown? = null


    /**
     * Returns null when either the background pack or its ico_code is missing. An ico_code of 7
     * yields "weather_icon/daytime/w7.png"; the daytime folder is used every time.
     */
    fun getWeatherIconPath(): String? {
        return packWeatherBgDown?.ico_code?.let {
            "weather_icon/daytime/w${it}.png"
        }
    }

    /**
     * The ranges are checked in ascending order and the first one that matches picks the drawable.
     * For example, aqi 120 fails 1..50 and 51..100, then matches 101..150 and gives
     * icon_main_aiq_o.
     */
    @DrawableRes
    fun getAqiImageResource(): Int {
        // Without an AQI value the default icon is shown
        val aqi = packAirInfoSimpleDown?.airInfoSimple?.aqi?.toInt() ?: return R.drawable.icon_main_aiq
        return (1..50).let {
            if (aqi in it) R.drawable.icon_main_aiq
            else (51..100).let { range ->
                if (aqi in range) R.drawable.icon_main_aiq_y
                else (101..150).let { range2 ->
                    if (aqi in range2) R.drawable.icon_main_aiq_o
                    else (151..200).let { range3 ->
                        if (aqi in range3) R.drawable.icon_main_aiq_r
                        else (201..300).let { range4 ->
                            if (aqi in range4) R.drawable.icon_main_aiq_p
                            else {
                                // Reached for any value above 300 and also for values below 1,
                                // such as 0 or a negative number.
                                R.drawable.icon_main_aiq_b
                            }
                        }
                    }
                }
            }
        }
    }
}
