/*
 * Holds one column's display name alongside a color and an icon, both kept as Int.
 */
package com.solmevex.knowing_weather.module.home.classic.data.bean

data class MtColumnBean(
    val name: String,
    val color: Int,
    val icon: Int
)
