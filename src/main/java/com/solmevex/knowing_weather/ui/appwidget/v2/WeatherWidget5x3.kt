/*
 * Builds and pushes the 5x3 weather widget from cached data for the main city, and refreshes it
 * when the widget's own refresh broadcast arrives. onUpdate builds one RemoteViews for the whole
 * widget, filling the lunar date, city, today's range, five forecast slots, current temperature
 * and wind, the AQI badge and up to three warning icons, each from its own pack's cacheData. Three
 * city IDs read current conditions and warnings from different packs than all other cities. Click
 * targets come from the inherited launch and refresh helpers, and the finished views replace every
 * instance of this provider at once.
 */
package com.solmevex.knowing_weather.ui.appwidget.v2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewUp
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqUp
import com.solmevex.knowing_weather.utils.LunarCalendar
import com.solmevex.knowing_weather.utils.ZtqCityDB
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeatherWidget5x3 : BaseWeatherWidgetProvider() {
    companion object {
        const val WIDGET_ACTION = "APPWIDGET_UPDATE_ACTION_REFRESH_5x3"
    }

    /**
     * Only ASCII letters are pattern letters, so the Chinese suffix prints literally: 14:05
     * formats as "14:05更新".
     */
    val timeFormat = SimpleDateFormat("HH:mm更新", Locale.getDefault())
    override val widgetAction: String get() = WIDGET_ACTION

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent makes the right side null, so the check fails and no update starts.
        if (context != null && WIDGET_ACTION == intent?.action) {
            startUpdate(context, R.id.iv_update)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The base onUpdate still runs when context is null, but nothing is built or pushed.
        context ?: return

        val remoteViews = RemoteViews(context.packageName, R.layout.widget_provider_5x3_v2)
        val mainCity = ZtqCityDB.getInstance().mainCity

        // Without a main city only the update time and refresh button below are set, and every
        // other view keeps its layout default.
        if (mainCity != null) {
            remoteViews.setOnClickPendingIntent(R.id.layout_root, launchAppIntent(context))
            // Drops the first two characters of the lunar date string before display.
            val lunarDate = LunarCalendar(Date()).toString().substring(2)
            remoteViews.setTextViewText(R.id.tv_lunar_date, lunarDate)
            remoteViews.setTextViewText(R.id.tv_city_name, formatCityName(mainCity))

            val forecastUp = PackForecast10Up()
            forecastUp.setCity(mainCity)
            val forecastDown = forecastUp.cacheData

            // Shows high before low, so higt 30 and lowt 22 become "30/22°C", while the forecast
            // rows below print "22~30℃".
            val tempDayNight = forecastDown?.today?.let { 
                "${it.higt}/${it.lowt}°C" 
            } ?: "--"
            remoteViews.setTextViewText(R.id.tv_temp_day_night, tempDayNight)

            if (forecastDown != null) {
                // 绑定未来5天的天气数据和图标状态
                val layouts = listOf(
                    R.id.layout_day_1,
                    R.id.layout_day_2,
                    R.id.layout_day_3,
                    R.id.layout_day_4,
                    R.id.layout_day_5
                )
                val days = listOf(
                    Triple<Int, Int, Int>(R.id.tv_day_1, R.id.ic_weather_1, R.id.tv_temp_day_1), // 第1天：今天
                    Triple<Int, Int, Int>(R.id.tv_day_2, R.id.ic_weather_2, R.id.tv_temp_day_2),
                    Triple<Int, Int, Int>(R.id.tv_day_3, R.id.ic_weather_3, R.id.tv_temp_day_3),
                    Triple<Int, Int, Int>(R.id.tv_day_4, R.id.ic_weather_4, R.id.tv_temp_day_4),
                    Triple<Int, Int, Int>(R.id.tv_day_5, R.id.ic_weather_5, R.id.tv_temp_day_5)
                )

                // Slot i reads list index i, so index 0 is never shown here and slot 1, labelled
                // "今天", shows index 1. A list with four entries fills slots 1 to 3 and leaves
                // slots 4 and 5 invisible but still taking space.
                for (i in 1..5) {
                    val info = forecastDown.list?.getOrNull(i)
                    if (info != null) {
                        remoteViews.setViewVisibility(layouts[i-1], android.view.View.VISIBLE)
                        remoteViews.setTextViewText(days[i-1].first, if (i == 1) "今天" else info.week)
                        // Slot 1 calls the two-argument getWeatherIcon, and the other slots pass
                        // true as the third argument.
                        val icon = if (i == 1) getWeatherIcon(context, info.wd_day_ico) else getWeatherIcon(context, info.wd_day_ico, true)
                        remoteViews.setImageViewBitmap(days[i-1].second, icon)
                        remoteViews.setTextViewText(days[i-1].third, "${info.lowt}~${info.higt}℃")
                    } else {
                        remoteViews.setViewVisibility(layouts[i-1], android.view.View.INVISIBLE)
                    }
                }
            }

            remoteViews.setTextViewText(R.id.tv_weather_desc, forecastDown?.today?.weather ?: "暂无")

            var nowTemp = "--"
            var nowWind = "暂无"

            // These three IDs take current conditions from PackXdSstqUp keyed by area_id, and
            // every other city takes them from PackSstqUp keyed by area. Either way, a missing
            // cache leaves "--" and "暂无".
            when (mainCity.ID) {
                "31673", "72754", "90007" -> {
                    val xdSstqUp = PackXdSstqUp()
                    xdSstqUp.area_id = mainCity.ID
                    xdSstqUp.cacheData?.let { info ->
                        nowTemp = info.tem ?: "--"
                        nowWind = "${info.winDirect}"
                    }
                }
                else -> {
                    val sstqUp = PackSstqUp()
                    sstqUp.area = mainCity.ID
                    sstqUp.cacheData?.let { info ->
                        nowTemp = info.ct ?: "--"
                        // Wind direction and force are joined with no separator.
                        nowWind = "${info.winddir_current}${info.fl}"
                    }
                }
            }
            remoteViews.setTextViewText(R.id.tv_temp, nowTemp)
            remoteViews.setTextViewText(R.id.tv_wind, nowWind)
            // The AQI badge is clickable even when it shows "暂无".
            remoteViews.setOnClickPendingIntent(R.id.tv_aqi, launchAQIIntent(context, mainCity))

            var aqi: Int? = null
            var quality: String? = null
            val airUp = PackAirInfoSimpleUp()
            airUp.setCity(mainCity)
            airUp.type = "1"
            airUp.cacheData?.airInfoSimple?.let { a ->
                aqi = a.aqi?.toIntOrNull()
                quality = a.quality
            }

            // Needs both a number and a non-empty quality, so aqi "85" with quality "良" shows "良
            // 85" with the drawable for 85.
            if (aqi != null && !quality.isNullOrEmpty()) {
                remoteViews.setInt(R.id.tv_aqi, "setBackgroundResource", getAqiDrawable(aqi!!))
                remoteViews.setTextViewText(R.id.tv_aqi, "$quality $aqi")
                remoteViews.setViewVisibility(R.id.tv_aqi, android.view.View.VISIBLE)
            } else {
                remoteViews.setInt(R.id.tv_aqi, "setBackgroundResource", getAqiDrawable(0))
                remoteViews.setTextViewText(R.id.tv_aqi, "暂无")
            }

            // Uses the same three special IDs as the current-conditions branch. For them, list_2
            // is used unless it is null or empty, and then list_3 is used.
            val warnList = when (mainCity.ID) {
                "31673", "72754", "90007" -> {
                    val warnUp2 = PackYjxxIndexFbUp()
                    warnUp2.setCity(mainCity)
                    warnUp2.cacheData?.let { data ->
                        if (data.list_2.isNullOrEmpty()) data.list_3 else data.list_2
                    }
                }
                else -> {
                    val warnUp = PackYjxxNewUp()
                    warnUp.setCity(mainCity)
                    warnUp.cacheData?.dataList
                }
            }

            // When no warning list is cached, none of the three icon views are touched, so they
            // keep their layout defaults. A shorter list hides the unused slots.
            if (warnList != null) {
                warnList.getOrNull(0)?.let {
                    remoteViews.setImageViewBitmap(R.id.iv_warn_1, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_1, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_1, android.view.View.VISIBLE)
                } ?: remoteViews.setViewVisibility(R.id.iv_warn_1, android.view.View.INVISIBLE)

                warnList.getOrNull(1)?.let {
                    remoteViews.setImageViewBitmap(R.id.iv_warn_2, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_2, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_2, android.view.View.VISIBLE)
                } ?: remoteViews.setViewVisibility(R.id.iv_warn_2, android.view.View.INVISIBLE)

                warnList.getOrNull(2)?.let {
                    remoteViews.setImageViewBitmap(R.id.iv_warn_3, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_3, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_3, android.view.View.VISIBLE)
                } ?: remoteViews.setViewVisibility(R.id.iv_warn_3, android.view.View.INVISIBLE)
            }
        }

        remoteViews.setTextViewText(R.id.tv_update_time, timeFormat.format(Calendar.getInstance().time))
        remoteViews.setImageViewResource(R.id.iv_update, R.drawable.ic_app_widget_update)
        remoteViews.setOnClickPendingIntent(R.id.layout_update, getRefreshPendingIntent(context))

        // Updating by ComponentName replaces the views of every instance of this provider, not
        // only the IDs passed to onUpdate.
        val componentName = ComponentName(context, this.javaClass)
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }

    /**
     * Same layout that onUpdate inflates.
     */
    override val layoutId: Int get() = R.layout.widget_provider_5x3_v2
}
