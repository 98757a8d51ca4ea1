package com.solmevex.knowing_weather.module.setting.zhqx.data.datasource

import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoList
import com.solmevex.knowing_weather.net.pack.zhqx.AppPushRecordPackDown
import com.solmevex.knowing_weather.net.pack.zhqx.AppPushRecordPackUp
import com.solmevex.knowing_weather.utils.SettingUtils

import io.reactivex.Single

import javax.inject.Inject

/**
 * 知晴管家数据源：应用列表存于设置中，通知记录上传到服务端
 */
class ZhqxDatasource @Inject constructor() {

    /**
     * 读取应用列表，未保存过时为默认列表
     */
    suspend fun getAppList(): List<AppInfoBean> {
        return SettingUtils.get(KEY_ZHQX_APP_LIST, AppInfoList::class.java)?.list
            ?: AppInfoBean.defaultList()
    }

    /**
     * 保存应用列表
     */
    suspend fun saveAppList(list: List<AppInfoBean>) {
        SettingUtils.save(KEY_ZHQX_APP_LIST, AppInfoList(list.toMutableList()))
    }

    /**
     * 上传一条通知记录
     */
    fun savePushRecord(
        title: String?,
        content: String,
        pushTime: String,
        packageName: String,
        userId: String
    ): Single<AppPushRecordPackDown> {
        return AppPushRecordPackUp(title, content, pushTime, packageName, userId).netSingle
    }

    companion object {
        private const val KEY_ZHQX_APP_LIST = "key_zhqx_app_list"
    }
}
