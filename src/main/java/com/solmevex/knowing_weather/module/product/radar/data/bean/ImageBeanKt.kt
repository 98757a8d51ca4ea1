/*
 * Maps radar and satellite records to ImageBean objects, keeping the image address; only radar
 * times are reformatted.
 */
@file:JvmName("ImageBeanKt")

package com.solmevex.knowing_weather.module.product.radar.data.bean

import com.solmevex.knowing_weather.net.pack.radar.RadarImgInfo
import com.solmevex.knowing_weather.net.pack.sate.Satellite

import java.text.SimpleDateFormat
import java.util.Locale

fun RadarImgInfo.toImage(): ImageBean {
    val fmt = SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault())
    val targetFmt = SimpleDateFormat("MM月dd日 HH时mm分", Locale.getDefault())
    // Drops the year and keeps month, day, hour and minute; a failed parse or null date gives an
    // empty time rather than an exception.
    val time = runCatching {
        val date = fmt.parse(actiontime)
        if (date != null) targetFmt.format(date) else ""
    }.getOrElse { "" }
    return ImageBean(time, img)
}

fun Satellite.toImage(): ImageBean {
    return ImageBean(time, url)
}
