package com.solmevex.knowing_weather.module.product.radar.data.bean

import android.graphics.Bitmap

/**
 * 图片信息实体
 * @param time 图片时间
 * @param url 图片链接地址
 */
data class ImageBean(
    var time: String,
    var url: String,
    var bitmap: Bitmap? = null
)
