/*
 * Fills a 5x4 home-screen weather widget from the cached data of several request objects, each
 * read through cacheData. No request is made here. onUpdate builds one RemoteViews for the main
 * city and fills it in order: lunar date, city name, daily temperature range, current conditions,
 * air quality, up to three warnings and up to five hourly forecasts. It then sets the update time
 * and the refresh button, and pushes the views to the widget. onReceive only reacts to this
 * widget's own refresh action, which it hands to startUpdate. When there is no main city, only the
 * update time and the refresh button are set.
 */
package com.solmevex.knowing_weather.ui.appwidget.v2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewUp
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqUp
import com.solmevex.knowing_weather.utils.LunarCalendar
import com.solmevex.knowing_weather.utils.ZtqCityDB

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Supplies the refresh action and the layout id to BaseWeatherWidgetProvider through the
 * widgetAction and layoutId overrides.
 */
class WeatherWidget5x4: BaseWeatherWidgetProvider() {

    companion object {
        /**
         * onReceive compares incoming intents against this exact string, and widgetAction exposes
         * it to the base class.
         */
        const val WIDGET_ACTION = "APPWIDGET_UPDATE_ACTION_REFRESH_5x4"
    }

    /**
     * The quoted suffix is literal text, so 14:05 is formatted as "14:05更新".
     */
    val timeFormat = SimpleDateFormat("HH:mm更新", Locale.getDefault())

    override val widgetAction: String get() = WIDGET_ACTION

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive runs first for every broadcast. A null intent gives a null action, which
        // never equals WIDGET_ACTION, so that case returns as well.
        if (context == null || WIDGET_ACTION != intent?.action) {
            return
        }
        // Passes the refresh icon's view id, R.id.iv_update, to startUpdate.
        startUpdate(context, R.id.iv_update)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // The base update runs first. Nothing below can be built without a context, because
        // RemoteViews and ComponentName both need it.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
         if (context == null) {
             return
         }
         // 更新 Widget 的 RemoteViews 在这里
         val remoteViews = RemoteViews(context.packageName, R.layout.widget_provider_5x4_v2)

         // 获取主城市
         val mainCity = ZtqCityDB.getInstance().mainCity
         // 如果有主城市，获取相关的天气信息并更新 Widget 的 RemoteViews
         if (mainCity != null) {
             // 更新天气信息到你的 Widget 的 RemoteViews 中
             remoteViews.setOnClickPendingIntent(R.id.layout_root, launchAppIntent(context))
             var lunarDate = LunarCalendar(Date()).toString()
             // Drops the first two characters of the lunar date text and throws if that text is
             // shorter than two characters.
             lunarDate = lunarDate.substring(2)
             remoteViews.setTextViewText(R.id.tv_lunar_date, lunarDate)
             // 刷新城市信息
             remoteViews.setTextViewText(R.id.tv_city_name, formatCityName(mainCity))

             val weekWeatherUp = PackForecast10Up().apply {
                 setCity(mainCity)
             }
             // cacheData can be null when nothing is cached, and each display then falls back to
             // an empty string.
             val weekWeatherDown = weekWeatherUp.cacheData
             // For example, higt "28" and lowt "19" give "28/19°C".
             var temperature = weekWeatherDown?.today?.run {
                 "$higt/$lowt°C"
             } ?: ""
             remoteViews.setTextViewText(R.id.tv_temp_day_night, temperature)

             val weather =  weekWeatherDown?.today?.weather ?: ""
             remoteViews.setTextViewText(R.id.tv_weather_desc, weather)

             var temp = ""
             var wind = ""
             val cityId = mainCity.ID;
             // These three city ids read current conditions from PackXdSstqUp, whose fields have
             // different names; every other id uses PackSstqUp. In both branches, temp and wind
             // stay empty when there is no cache, and "--" appears only when a cache exists but
             // its temperature field is null.
             when(cityId) {
                 "31673", "72754", "90007" -> {
                     val sstqUp = PackXdSstqUp().apply {
                         area_id = mainCity.ID
                     }
                     sstqUp.cacheData?.apply {
                         temp = tem ?: "--"
                         wind = "${winDirect}"
                     }

                 }
                 else -> {
                     val sstqUp = PackSstqUp().apply {
                         area = mainCity.ID
                     }
                     sstqUp.cacheData?.apply {
                         temp = ct ?: "--"
                         // Wind direction and wind force are joined with no separator between
                         // them.
                         wind = "${winddir_current}$fl"
                     }
                 }
             }
             remoteViews.setTextViewText(R.id.tv_temp, temp)
             remoteViews.setTextViewText(R.id.tv_wind, wind)

             //aqi 空气质量
             remoteViews.setOnClickPendingIntent(R.id.tv_aqi, launchAQIIntent(context, mainCity))
             val airUp = PackAirInfoSimpleUp().apply {
                 setCity(mainCity)
                 type = "1"
             }

             val airDown = airUp.cacheData
             val airInfo = airDown?.airInfoSimple
             // The aqi must parse as an integer: "75" becomes 75, while "--" or null becomes null
             // and takes the else branch.
             val aqi = airInfo?.aqi?.toIntOrNull()
             val quality = airInfo?.quality
             // A quality label is also required. If either the aqi or the label is missing, the
             // badge gets the drawable for 0 and the text "暂无", and its visibility is left at the
             // layout default.
             if (aqi != null && !quality.isNullOrEmpty()) {
                 remoteViews.setInt(
                     R.id.tv_aqi,
                     "setBackgroundResource",
                     getAqiDrawable(aqi)
                 )
                 remoteViews.setTextViewText(R.id.tv_aqi, "$quality $aqi")
                 remoteViews.setViewVisibility(R.id.tv_aqi, View.VISIBLE)
             } else {
                 remoteViews.setInt(R.id.tv_aqi,"setBackgroundResource", getAqiDrawable(0))
                 remoteViews.setTextViewText(R.id.tv_aqi, "暂无")
             }

             // 预警
             var warnList: MutableList<YjxxInfo>? = null
             when(cityId) {
                 "31673", "72754", "90007" -> {
                     val warnUp = PackYjxxIndexFbUp().apply {
                         setCity(mainCity)
                     }
                     // 获取预警信息
                     val warnDown = warnUp.cacheData
                     // Prefers list_2 and falls back to list_3 only when list_2 is null or empty.
                     warnList = if (warnDown?.list_2.isNullOrEmpty()) {
                         warnDown?.list_3
                     } else {
                         warnDown?.list_2
                     }
                }
                else -> {
                    val warnUp = PackYjxxNewUp().apply {
                        setCity(mainCity)
                    }
                    // 获取预警信息
                    val warnDown = warnUp.cacheData
                    // Other cities take their warning list straight from dataList.
                    warnList = warnDown?.dataList
                }
            }
            // Fills three fixed warning slots by index. A missing entry makes its slot INVISIBLE,
            // so the slot keeps its space. For example, two warnings show slots 1 and 2 and hide
            // slot 3. If warnList itself is null, no slot is touched and the layout defaults stay.
            warnList?.let { warnList ->
                warnList.getOrNull(0)?.let {
                    // Each visible slot gets its own icon and its own click intent, built from
                    // that warning.
                    remoteViews.setImageViewBitmap(R.id.iv_warn_1, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_1, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_1, View.VISIBLE)
                } ?: run {
                    remoteViews.setViewVisibility(R.id.iv_warn_1, View.INVISIBLE)
                }
                warnList.getOrNull(1)?.let {
                    remoteViews.setImageViewBitmap(R.id.iv_warn_2, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_2, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_2, View.VISIBLE)
                } ?: run {
                    remoteViews.setViewVisibility(R.id.iv_warn_2, View.INVISIBLE)
                }
                warnList.getOrNull(2)?.let {
                    remoteViews.setImageViewBitmap(R.id.iv_warn_3, getWarnIcon(context, it))
                    remoteViews.setOnClickPendingIntent(R.id.iv_warn_3, launchWarnIntent(context, it))
                    remoteViews.setViewVisibility(R.id.iv_warn_3, View.VISIBLE)
                } ?: run {
                    remoteViews.setViewVisibility(R.id.iv_warn_3, View.INVISIBLE)
                }
            }

            val hourForecastUp = PackHourForecastUp().apply {
                // The hourly request is keyed by the main city's id through county_id.
                county_id = mainCity.ID
            }

            // 获取逐时预报
            val hourForecastDown = hourForecastUp.cacheData
            
            // Fills five hour slots by index with the same show-or-hide rule as the warnings. The
            // hour is suffixed with "时", so time "14" shows "14时", and the temperature is suffixed
            // with "℃". If the list is null, every slot keeps its layout default.
            hourForecastDown?.list?.let { list ->
                list.getOrNull(0)?.let {
                    remoteViews.setViewVisibility(R.id.layout_hour_1, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tv_hour_1, "${it.time}时")
                    // The icon is chosen from the item's icon code together with its day or night
                    // flag.
                    remoteViews.setImageViewBitmap(R.id.ic_weather_1, getWeatherIcon(context, it.ico, it.isDayTime))
                    remoteViews.setTextViewText(R.id.ic_weather_desc_1, it.desc)
                    remoteViews.setTextViewText(R.id.tv_temp_1, "${it.temperature}℃")
                } ?: run {
                    remoteViews.setViewVisibility(R.id.layout_hour_1, View.INVISIBLE)
                }
                list.getOrNull(1)?.let {
                    remoteViews.setViewVisibility(R.id.layout_hour_2, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tv_hour_2, "${it.time}时")
                    remoteViews.setImageViewBitmap(R.id.ic_weather_2, getWeatherIcon(context, it.ico, it.isDayTime))
                    remoteViews.setTextViewText(R.id.ic_weather_desc_2, it.desc)
                    remoteViews.setTextViewText(R.id.tv_temp_2, "${it.temperature}℃")
                } ?: run {
                    remoteViews.setViewVisibility(R.id.layout_hour_2, View.INVISIBLE)
                }
                list.getOrNull(2)?.let {
                    remoteViews.setViewVisibility(R.id.layout_hour_3, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tv_hour_3, "${it.time}时")
                    remoteViews.setImageViewBitmap(R.id.ic_weather_3, getWeatherIcon(context, it.ico, it.isDayTime))
                    remoteViews.setTextViewText(R.id.ic_weather_desc_3, it.desc)
                    remoteViews.setTextViewText(R.id.tv_temp_3, "${it.temperature}℃")
                } ?: run {
                    remoteViews.setViewVisibility(R.id.layout_hour_3, View.INVISIBLE)
                }
                list.getOrNull(3)?.let {
                    remoteViews.setViewVisibility(R.id.layout_hour_4, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tv_hour_4, "${it.time}时")
                    remoteViews.setImageViewBitmap(R.id.ic_weather_4, getWeatherIcon(context, it.ico, it.isDayTime))
                    remoteViews.setTextViewText(R.id.ic_weather_desc_4, it.desc)
                    remoteViews.setTextViewText(R.id.tv_temp_4, "${it.temperature}℃")
                } ?: run {
                    remoteViews.setViewVisibility(R.id.layout_hour_4, View.INVISIBLE)
                }
                list.getOrNull(4)?.let {
                    remoteViews.setViewVisibility(R.id.layout_hour_5, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tv_hour_5, "${it.time}时")
                    remoteViews.setImageViewBitmap(R.id.ic_weather_5, getWeatherIcon(context, it.ico, it.isDayTime))
                    remoteViews.setTextViewText(R.id.ic_weather_desc_5, it.desc)
                    remoteViews.setTextViewText(R.id.tv_temp_5, "${it.temperature}℃")
                } ?: run {
                    remoteViews.setViewVisibility(R.id.layout_hour_5, View.INVISIBLE)
                }
            }
        }
        // This runs whether or not a main city exists. It shows the device's current time, not the
        // time of the cached data.
        remoteViews.setTextViewText(R.id.tv_update_time, timeFormat.format(Calendar.getInstance().time))
        // Resets the refresh icon to its static drawable.
        remoteViews.setImageViewResource(R.id.iv_update, R.drawable.ic_app_widget_update)
        // The whole update area, not just the icon, sends the refresh pending intent.
        remoteViews.setOnClickPendingIntent(R.id.layout_update, getRefreshPendingIntent(context))

        // 更新 Widget
        val componentName = ComponentName(context, this::class.java)
        // Updating by ComponentName applies the same views to every instance of this provider,
        // regardless of the appWidgetIds passed in.
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }

    /**
     * The layout named here is the same one onUpdate inflates.
     */
    override val layoutId: Int get() = R.layout.widget_provider_5x4_v2
}
