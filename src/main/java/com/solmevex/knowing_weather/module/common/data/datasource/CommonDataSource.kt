/*
 * Combines several request packs into one Rx Single that emits all their responses as a list, from
 * either the network or the cache. It also offers single-pack helpers for column and share data.
 * Both batch methods turn each pack into a Single and pass them to getDataList. getDataList zips
 * them, so the list is emitted only after every source succeeds, and the whole Single fails if any
 * one fails.
 */
package com.solmevex.knowing_weather.module.common.data.datasource

import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.base.BasePackUp
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp

import io.reactivex.Single

import javax.inject.Inject

/**
 * @des 公共数据
 */
class CommonDataSource @Inject constructor() {

    fun getDataListFromNet(packList: List<BasePackUp<*>>): Single<List<BasePackDown>> {
        val singleList = arrayListOf<Single<out BasePackDown>>()
        packList.forEach {
            singleList.add(it.getNetSingle())
        }
        return getDataList(singleList)
    }

    fun getDataListFromCache(packList: List<BasePackUp<*>>): Single<List<BasePackDown>> {
        val singleList = arrayListOf<Single<out BasePackDown>>()
        packList.forEach {
            val single = it.getCacheSingle()
            singleList.add(single)
        }
        return getDataList(singleList)
    }


    private fun getDataList(singleList: List<Single<out BasePackDown>>): Single<List<BasePackDown>> {
        // Zip's combiner receives an untyped array, so each element is type-checked before it is
        // added. The output order follows the input pack order.
        return Single.zip(singleList) {
            val dataList = arrayListOf<BasePackDown>()
            it.forEach { down ->
                if (down is BasePackDown) {
                    dataList.add(down)
                }
            }
            dataList
        }
    }

    /**
     * 栏目直播
     */
    fun getColumn(type: String, dataType: DataType): Single<PackColumnDown> {
        val up = PackColumnUp().apply {
            column_type = type
        }
        // In the cache branch, getCacheData runs immediately, and Single.just only wraps its
        // result. The cache is therefore read when getColumn is called, not on subscription.
        return when (dataType) {
            DataType.NET -> up.getNetSingle()
            DataType.CACHE -> Single.just(up.getCacheData())
        }
    }

    /**
     * 分享内容
     */
    fun getShare(keyword: String, dataType: DataType): Single<PackShareAboutDown> {
        val up = PackShareAboutUp().apply {
            this.keyword = keyword
        }
        // Unlike getColumn, this leaves the net-or-cache choice to the pack's own getSingle.
        return up.getSingle(dataType)
    }

}
