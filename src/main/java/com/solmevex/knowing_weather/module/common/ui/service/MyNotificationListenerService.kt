package com.solmevex.knowing_weather.module.common.ui.service

import android.app.Notification
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource
import com.solmevex.knowing_weather.utils.RxJavaUtils
import com.solmevex.knowing_weather.utils.UserInfoTool
import com.solmevex.knowing_weather.utils.formatTime
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 知晴管家：收到已允许应用的通知时上传到桌面终端
 */
@AndroidEntryPoint
class MyNotificationListenerService : Hilt_MyNotificationListenerService() {

    @Inject
    lateinit var mainDatasource: ZhqxDatasource

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val compositeDisposable = CompositeDisposable()

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        sbn ?: return
        // 短信以默认短信应用的通知识别
        val packageName = if (sbn.packageName == Telephony.Sms.getDefaultSmsPackage(this)) {
            AppInfoBean.Companion.App.MESSAGE.packageName
        } else {
            sbn.packageName
        }
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val content = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        val pushTime = sbn.postTime.formatTime("yyyy-MM-dd HH:mm:ss")
        scope.launch {
            val bean = mainDatasource.getAppList().find { it.packageName == packageName }
            if (bean == null || !bean.isAllow) return@launch
            // 打开过滤时，含任一过滤关键词的通知不上传
            if (bean.isFilter && bean.filterWords.orEmpty().any {
                    title?.contains(it) == true || content.contains(it)
                }) return@launch
            mainDatasource.savePushRecord(title, content, pushTime, packageName, UserInfoTool.getPhotoUserId())
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribe({}, { it.printStackTrace() })
                .let { compositeDisposable.add(it) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        compositeDisposable.clear()
        super.onDestroy()
    }
}
