package com.solmevex.knowing_weather.module.setting.zhqx.data.repository

import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource
import com.solmevex.znqx.module.main.data.repository.ZhqxRepository

import javax.inject.Inject

/**
 * 知晴管家仓库实现类
 */
class ZhqxRepositoryImpl @Inject constructor(private val datasource: ZhqxDatasource) : ZhqxRepository {

    override suspend fun getAppList(): List<AppInfoBean> {
        return datasource.getAppList()
    }

    override suspend fun saveAppList(list: List<AppInfoBean>) {
        datasource.saveAppList(list)
    }
}
