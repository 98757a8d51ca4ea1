package com.solmevex.znqx.module.main.data.repository

import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean

/**
 * 知晴管家仓库接口
 */
interface ZhqxRepository {
    /**
     * 读取应用列表，未保存过时为默认列表
     */
    suspend fun getAppList(): List<AppInfoBean>

    /**
     * 保存应用列表
     */
    suspend fun saveAppList(list: List<AppInfoBean>)
}
