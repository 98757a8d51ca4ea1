/*
 * Wraps a nullable, mutable list of AppInfoBean settings entries.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.bean

data class AppInfoList(
    var list: MutableList<AppInfoBean>?
)
