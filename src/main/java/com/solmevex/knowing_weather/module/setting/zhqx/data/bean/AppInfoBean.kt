/*
 * Holds one app's settings for 知晴管家: its display name, package, whether handling is allowed,
 * whether filtering is on, and the filter keywords. The DiffCallback methods match entries by
 * package and detect a change in any field. getIcon maps the packages of the App enum to bundled
 * icons. The companion builds the default list, with one disabled entry per App constant.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.bean

import androidx.annotation.DrawableRes
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

/**
 * 知晴管家-应用信息
 */
data class AppInfoBean(
    var name:String,//应用名
    var packageName:String,
    var isAllow: Boolean,//是否允许知晴管家处理
    var isFilter: Boolean,//是否允许过滤
    var filterWords: MutableList<String>?//过滤关键词
) : DiffCallback<AppInfoBean>{

    /**
     * Identity is the package name alone, so two entries for one package with different flags
     * count as the same item whose content changed.
     */
    override fun areItemsTheSame(item: AppInfoBean): Boolean {
        return packageName == item.packageName
    }

    /**
     * filterWords uses list equality, so separate lists holding the same words in the same order
     * compare equal, and null equals only null.
     */
    override fun areContentsTheSame(item: AppInfoBean): Boolean {
        return name == item.name &&
                packageName == item.packageName &&
                isAllow == item.isAllow &&
                isFilter == item.isFilter &&
                filterWords == item.filterWords
    }

    @DrawableRes
    fun getIcon(): Int {
        // Any package outside the App entries falls through to 0, which is never a valid Android
        // resource id.
        return when(packageName){
            App.ZHITIANQI.packageName -> R.mipmap.icon_zhqx_zhitianqi
            App.DINGDING.packageName -> R.mipmap.icon_zhqx_dingding
            App.MINZHENGTONG.packageName -> R.mipmap.icon_zhqx_minzhengtong
            App.GUOJIA.packageName -> R.mipmap.icon_zhqx_guojia
            App.RENMINRIBAO.packageName -> R.mipmap.icon_zhqx_renminribao
            App.XUEXIQIANGGUO.packageName -> R.mipmap.icon_zhqx_xuexiqiangguo
            App.WECHAT.packageName -> R.mipmap.icon_zhqx_wechat
            App.MESSAGE.packageName -> R.mipmap.icon_zhqx_message
            else -> 0
        }
    }

    // 复制当前所有字段（过滤关键词列表共用同一引用）
    fun copy(): AppInfoBean {
        // Because the list is shared, adding a keyword through the copy also changes the original,
        // and areContentsTheSame then sees no difference.
        return AppInfoBean(name, packageName, isAllow, isFilter, filterWords)
    }

    companion object{
        fun create(app: App):AppInfoBean{
            // New entries start disallowed and unfiltered, with an empty but non-null keyword
            // list.
            return AppInfoBean(app.appName, app.packageName, false, false, mutableListOf())
        }

        fun defaultList():MutableList<AppInfoBean>{
            // The order of the calls sets the list order, giving eight entries that match the
            // eight App constants.
            return mutableListOf(
                create(App.ZHITIANQI),
                create(App.DINGDING),
                create(App.MINZHENGTONG),
                create(App.GUOJIA),
                create(App.RENMINRIBAO),
                create(App.XUEXIQIANGGUO),
                create(App.WECHAT),
                create(App.MESSAGE),
            )
        }

        enum class App(val appName: String, val packageName: String){
            ZHITIANQI("知天气", "com.solmevex.knowing_weather"),
            DINGDING("钉钉", "com.alibaba.android.rimet"),
            MINZHENGTONG("闽政通", "net.evecom.android.mztapp"),
            GUOJIA("国家政务服务平台", "com.service.android.gov.cn"),
            RENMINRIBAO("人民日报", "com.peopledailychina.activity"),
            XUEXIQIANGGUO("学习强国", "cn.xuexi.android"),
            WECHAT("微信", "com.tencent.mm"),
            MESSAGE("短信", "MESSAGE")
        }
    }

}
