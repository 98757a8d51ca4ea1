/*
 * Serves CommonRepository from cached data by passing DataType.CACHE with every column and share
 * request to CommonDataSource. It is bound under @Named("cache"), and it differs from its network
 * counterpart only in that constant.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown

import io.reactivex.Single

import javax.inject.Inject

class CommonCacheRepositoryImpl @Inject constructor(
    private val dataSource: CommonDataSource
) : CommonRepository {

    override fun getColumn(type: String): Single<PackColumnDown> {
        return dataSource.getColumn(type, DataType.CACHE)
    }

    override fun getShare(keyword: String): Single<PackShareAboutDown> {
        return dataSource.getShare(keyword, DataType.CACHE)
    }
}
