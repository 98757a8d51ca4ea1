/*
 * Serves CommonRepository from the network by passing DataType.NET with every column and share
 * request to CommonDataSource. As the unqualified binding, it is what plain CommonRepository
 * injections receive.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown

import io.reactivex.Single

import javax.inject.Inject

class CommonNetRepositoryImpl @Inject constructor(
    private val dataSource: CommonDataSource
) : CommonRepository {
    override fun getColumn(type: String): Single<PackColumnDown> {
        return dataSource.getColumn(type, DataType.NET)
    }

    override fun getShare(keyword: String): Single<PackShareAboutDown> {
        return dataSource.getShare(keyword, DataType.NET)
    }

}
