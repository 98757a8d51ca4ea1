/*
 * Supplies shared behaviour for home-screen weather widgets: each subclass gives a layout and a
 * refresh action, then reuses these helpers to build click PendingIntents, pick weather, warning
 * and AQI images, and format city names. A tap wired through getRefreshPendingIntent broadcasts
 * widgetAction to the concrete provider. startUpdate then cycles the update icon through
 * rotateAnimationArray and, after one second, asks AppWidgetTool for location and data. The
 * animation Job lives in the companion object, so an onUpdate or onDisabled on any provider
 * subclass cancels it. Enabling the first widget asks UpdateWidgetWorker to schedule its work.
 */
package com.solmevex.knowing_weather.ui.appwidget.v2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.icu.util.Calendar
import android.os.Bundle
import android.widget.RemoteViews

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.ui.activity.main.MainActivity
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails
import com.solmevex.knowing_weather.ui.receiver.TimeChangeReceiverV2
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.ZtqCityDB
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool
import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseWeatherWidgetProvider : AppWidgetProvider() {

    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings, and Main.immediate
     * runs launched code on the main thread, without redispatch when already there.
     */
    private val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 小部件布局文件
     */
    abstract val layoutId: Int

    /**
     * 小部件刷新动作对应的广播action
     */
    abstract val widgetAction: String

    /**
     * Runtime class of the concrete subclass, used both as the explicit target of the refresh
     * broadcast and as the ComponentName whose widgets the animation updates.
     */
    internal val widgetClass = this::class.java

    /**
     * The 36 frames are shown in order 16 ms apart, so one pass takes about 576 ms of delay before
     * the loop starts over.
     */
    internal val rotateAnimationArray = arrayOf(
        R.drawable.ic_app_widget_update, R.drawable.ic_app_widget_update_1, R.drawable.ic_app_widget_update_2,
        R.drawable.ic_app_widget_update_3, R.drawable.ic_app_widget_update_4, R.drawable.ic_app_widget_update_5,
        R.drawable.ic_app_widget_update_6, R.drawable.ic_app_widget_update_7, R.drawable.ic_app_widget_update_8,
        R.drawable.ic_app_widget_update_9, R.drawable.ic_app_widget_update_10, R.drawable.ic_app_widget_update_11,
        R.drawable.ic_app_widget_update_12, R.drawable.ic_app_widget_update_13, R.drawable.ic_app_widget_update_14,
        R.drawable.ic_app_widget_update_15, R.drawable.ic_app_widget_update_16, R.drawable.ic_app_widget_update_17,
        R.drawable.ic_app_widget_update_18, R.drawable.ic_app_widget_update_19, R.drawable.ic_app_widget_update_20,
        R.drawable.ic_app_widget_update_21, R.drawable.ic_app_widget_update_22, R.drawable.ic_app_widget_update_23,
        R.drawable.ic_app_widget_update_24, R.drawable.ic_app_widget_update_25, R.drawable.ic_app_widget_update_26,
        R.drawable.ic_app_widget_update_27, R.drawable.ic_app_widget_update_28, R.drawable.ic_app_widget_update_29,
        R.drawable.ic_app_widget_update_30, R.drawable.ic_app_widget_update_31, R.drawable.ic_app_widget_update_32,
        R.drawable.ic_app_widget_update_33, R.drawable.ic_app_widget_update_34, R.drawable.ic_app_widget_update_35
    )

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        UpdateWidgetWorker.scheduleWork(context)
    }

    /**
     * Runs when the last widget of this provider is removed; cancelling the shared job stops
     * frames being pushed to widgets that no longer exist.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        stopAnimation()
    }

    /**
     * Because updateJob is shared in the companion, this also stops an animation started by a
     * different provider subclass.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // 只要有一个进行了更新就都停了
        stopAnimation()
    }

    private fun stopAnimation() {
        updateJob?.cancel()
    }

    /**
     * For an isFjCity entry the city part comes from the level-2 parent found by PARENT_ID, or ""
     * if none. The prefix is added only when the name lacks it: city "X" and name "Y" give "XY",
     * while name "XZ" stays "XZ". An empty city part is always contained, so the name alone is
     * returned.
     */
    fun formatCityName(city: PackLocalCity): String {
        val name: String
        val cityName: String
        if (city.isFjCity) {
            name = city.NAME ?: ""
            cityName = ZtqCityDB.getInstance().getLv2CityInfoById(city.PARENT_ID)?.NAME ?: ""
        } else {
            cityName = city.CITY
            name = city.NAME
        }
        return if (!name.contains(cityName)) "$cityName$name" else name
    }

    /**
     * SINGLE_TOP reuses a MainActivity already on top. With request code 0 and
     * FLAG_UPDATE_CURRENT, a matching existing PendingIntent is updated rather than duplicated.
     */
    fun launchAppIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClass(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(context, 0, intent, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * getActivities builds a back stack with MainActivity below the given target, so leaving the
     * target returns to the main screen.
     */
    fun launchIntent(context: Context, intent: Intent): PendingIntent {
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val intentArray = arrayOf(mainIntent, intent)
        return PendingIntent.getActivities(context, 0, intentArray, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    fun launchAQIIntent(context: Context, city: PackLocalCity): PendingIntent {
        val intent = Intent(context, ActivityAQI::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Child cities pass their parent's id, so the AQI screen opens for the parent city; the
        // name extra is always CITY.
        if (city.isFjCity) {
            intent.putExtra("cityId", city.PARENT_ID)
        } else {
            intent.putExtra("cityId", city.ID)
        }
        intent.putExtra("cityName", city.CITY)
        return launchIntent(context, intent)
    }

    fun launchWarnIntent(context: Context, info: YjxxInfo): PendingIntent {
        val intent = Intent(context, ActivityWarnDetails::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The details screen gets a fixed warning title plus the warning's icon and id, all
        // wrapped in one Bundle under "extra_bundle".
        val bundle = Bundle()
        bundle.putString("t", "气象预警")
        bundle.putString("i", info.ico)
        bundle.putString("id", info.id)
        intent.putExtra("extra_bundle", bundle)
        return launchIntent(context, intent)
    }

    /**
     * The day default is evaluated on each call. For example, ico "01" at 14:00 loads
     * weather_icon/daytime/w01.png, and at 20:00 it loads weather_icon/night/n01.png.
     */
    fun getWeatherIcon(context: Context, ico: String, day: Boolean = isDay()): Bitmap? {
        return CommonUtils.getBitmapFromAssets(context, if (day) "weather_icon/daytime/w${ico}.png" else "weather_icon/night/n${ico}.png")
    }

    fun getWarnIcon(context: Context, info: YjxxInfo): Bitmap {
        return CommonUtils.getBitmapFromAssets(context, "img_warn/${info.ico}.png")
    }

    /**
     * Hours 8 through 17 count as day, so 17:59 is day while 18:00 and 07:59 are night.
     */
    private fun isDay(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 8..17

    /**
     * 获取轻触事件
     */
    protected fun getUpdatePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, TimeChangeReceiverV2::class.java)
        intent.action = "TimeChangeReceiverV2.ACTION_TIME_BY_USER"
        return PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 获取轻触事件
     */
    protected fun getRefreshPendingIntent(context: Context): PendingIntent {
        // The broadcast is addressed explicitly to the concrete provider class, carrying
        // widgetAction as its action.
        val intent = Intent(context, widgetClass)
        intent.action = widgetAction
        return PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    protected fun startUpdate(context: Context, viewId: Int) {
        // Cancelling first keeps two loops from interleaving frames on the same widgets.
        updateJob?.cancel()
        updateJob = widgetScope.launch {
            // 更新LOGO图片，实现动画
            val widgetComponent = ComponentName(context, widgetClass)
            // One RemoteViews is reused for every frame, and a partial update changes only this
            // image, leaving the other views as they were.
            val remoteViews = RemoteViews(context.packageName, layoutId)
            // The whole array repeats until the job is cancelled; delay is where cancellation
            // takes effect.
            while (isActive) {
                rotateAnimationArray.forEach {
                    delay(16L)
                    remoteViews.setImageViewResource(viewId, it)
                    // Ids are fetched on every frame, so widgets added or removed mid-animation
                    // are handled.
                    val manager = AppWidgetManager.getInstance(context)
                    manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(widgetComponent), remoteViews)
                }
            }
        }
        // 自动开始刷新数据
        widgetScope.launch {
            // This coroutine is not stored in updateJob, so stopAnimation cancels only the icon
            // loop and never the data request.
            delay(1000L)
            AppWidgetTool.requestLocationAndData()
        }
    }

    /**
     * Values up to 50, including negatives, fall to level 1 through else; for example, 120 gives
     * level 3 and 350 gives level 6.
     */
    fun getAqiDrawable(aqi: Int) = when (aqi) {
        in 51..100 -> R.drawable.bg_sstq_aqi_2
        in 101..150 -> R.drawable.bg_sstq_aqi_3
        in 151..200 -> R.drawable.bg_sstq_aqi_4
        in 201..300 -> R.drawable.bg_sstq_aqi_5
        in 301..Int.MAX_VALUE -> R.drawable.bg_sstq_aqi_6
        else -> R.drawable.bg_sstq_aqi_1
    }

    companion object {
        /**
         * Kept static because the system may create a new provider instance for each broadcast,
         * and the job must remain reachable across those instances to be cancelled.
         */
        private var updateJob: Job? = null
    }
}
