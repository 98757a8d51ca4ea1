/*
 * Builds share text for a city: the city name and a colon, then some forecast days as date,
 * weather and high~low ℃, then the share_content text.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down

private class ShareContentFormatter(
    private val city: PackLocalCity,
) : (PackForecast10Down, PackShareAboutDown) -> String {
    override fun invoke(
        down10: PackForecast10Down,
        downAbout: PackShareAboutDown
    ): String {
        val sb = StringBuilder()
        sb.append(city.NAME).append(":")
        // Days are written only when the list has more than four entries, so with four or fewer
        // the text is just the name followed by share_content.
        if (down10.list.size > 4) {
            // subList(0, 3) covers indices 0 to 2, so a ten-day list adds exactly three days.
            down10.list.subList(0, 3).forEach {
                sb.append(it.gdt).append(",")
                sb.append(it.weather).append(",")
                sb.append(it.higt).append("~")
                // Each day ends in "℃,", so share_content follows right after the last comma.
                sb.append(it.lowt).append("℃,")
            }
        }
        sb.append(downAbout.share_content)
        return sb.toString()
    }
}
