/*
 * Declares the column and share lookups, each returning a Single, as the shared contract of the
 * network and cache implementations.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown

import io.reactivex.Single

interface CommonRepository {

    fun getColumn(type: String): Single<PackColumnDown>

    fun getShare(keyword: String): Single<PackShareAboutDown>

}
