/*
 * Routes widget broadcasts by action to AppWidgetTool; any action not listed in the when is
 * ignored.
 */
package com.solmevex.knowing_weather.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool

/**
 * 小部件的刷新广播：用户轻触刷新（ACTION_TIME_BY_USER）时先定位再请求数据；
 * 系统时间、日期、时区改变时按缓存重画全部小部件
 */
class TimeChangeReceiverV2 : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_TIME_BY_USER -> AppWidgetTool.requestLocationAndData()
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED ->
                AppWidgetTool.updateAllWidget()
        }
    }

    companion object {
        /**
         * Senders of the user refresh must use exactly this string as the intent action, because
         * onReceive matches it by equality.
         */
        const val ACTION_TIME_BY_USER = "TimeChangeReceiverV2.ACTION_TIME_BY_USER"
    }
}
