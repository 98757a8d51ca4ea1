/*
 * Fills a 5x1 home-screen widget for the main city using cached pack data: today's ten-day
 * forecast entry, the current temperature and a simple air-quality reading. It then pushes the
 * RemoteViews to every instance of this provider. onReceive reacts only to this provider's own
 * refresh action. onUpdate builds the whole view from scratch on each call. With no main city,
 * placeholder text is shown and no click intents are attached.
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
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqUp
import com.solmevex.knowing_weather.utils.ZtqCityDB

class WeatherWidget2x2 : BaseWeatherWidgetProvider() {

    companion object {
        /**
         * Action string that onReceive matches against; it is also returned through widgetAction
         * for the base provider.
         */
        const val WIDGET_ACTION = "APPWIDGET_UPDATE_ACTION_REFRESH_2x2"
    }

    override val widgetAction: String get() {
        return WIDGET_ACTION
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive runs first so standard widget broadcasts still reach onUpdate; only this
        // provider's own action starts the refresh on iv_update.
        if (context != null && WIDGET_ACTION == intent?.action) {
            startUpdate(context, R.id.iv_update)
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.let {
            // A fresh RemoteViews is built on every call, so any view not set below keeps its
            // layout value, such as tv_aqi when no main city is set.
            val views = RemoteViews(it.packageName, layoutId)
            val mainCity = ZtqCityDB.getInstance().mainCity
            mainCity?.let { city ->
                views.setOnClickPendingIntent(R.id.layout_root, launchAppIntent(it))
                // 最近几天天气
                val forecastUp = PackForecast10Up()
                forecastUp.setCity(city)
                val forecast10 = forecastUp.cacheData
                views.setTextViewText(
                    R.id.tv_temp_day_night,
                    forecast10?.today?.let { today -> "${today.higt}/${today.lowt}°C" } ?: ""
                )
                views.setTextViewText(R.id.tv_weather_desc, forecast10?.today?.weather ?: "")
                // 实况
                // These areas read their current temperature from the Xd pack
                val sstq = when (city.ID) {
                    "31673", "72754", "90007" -> {
                        val xdSstqUp = PackXdSstqUp()
                        xdSstqUp.area_id = city.ID
                        xdSstqUp.cacheData?.let { down -> down.tem ?: "--" }
                    }
                    else -> {
                        val sstqUp = PackSstqUp()
                        sstqUp.area = city.ID
                        sstqUp.cacheData?.let { down -> down.ct ?: "--" }
                    }
                }
                views.setTextViewText(R.id.tv_temp, sstq ?: "--")
                views.setTextViewText(R.id.tv_city_name, formatCityName(city))
                // 空气质量
                views.setOnClickPendingIntent(R.id.tv_aqi, launchAQIIntent(it, city))
                val airUp = PackAirInfoSimpleUp()
                airUp.setCity(city)
                airUp.type = "1"
                val airQuality = airUp.cacheData?.airInfoSimple
                // AQI text that is not an integer, such as "--", becomes null and sends the flow
                // to the else branch.
                val aqi = airQuality?.aqi?.toIntOrNull()
                val primary = airQuality?.quality
                // Both an integer AQI and a non-empty quality are required. For example, quality Q
                // with aqi "68" shows "Q 68" on the background chosen for 68.
                if (aqi != null && !primary.isNullOrEmpty()) {
                    views.setInt(R.id.tv_aqi, "setBackgroundResource", getAqiDrawable(aqi))
                    views.setTextViewText(R.id.tv_aqi, "${primary} $aqi")
                    views.setViewVisibility(R.id.tv_aqi, View.VISIBLE)
                } else {
                    // The else branch picks the drawable for 0 and does not change visibility, so
                    // tv_aqi keeps whatever visibility the layout gives it.
                    views.setInt(R.id.tv_aqi, "setBackgroundResource", getAqiDrawable(0))
                    views.setTextViewText(R.id.tv_aqi, "暂无")
                }
                // Each rebuild sets iv_update back to the static update icon.
                views.setImageViewResource(R.id.iv_update, R.drawable.ic_app_widget_update)
                views.setOnClickPendingIntent(R.id.layout_update, getRefreshPendingIntent(it))
            } ?: run {
                views.setTextViewText(R.id.tv_city_name, "")
                views.setTextViewText(R.id.tv_temp, "--")
                views.setTextViewText(R.id.tv_temp_day_night, "--/--")
                views.setTextViewText(R.id.tv_weather_desc, "暂无")
            }
            // this::class.java resolves to the runtime class, so every instance of this provider
            // gets the same views.
            val widgetName = ComponentName(it, this::class.java)
            // 更新控件
            AppWidgetManager.getInstance(it).updateAppWidget(widgetName, views)
        }
    }

    override val layoutId: Int get() {
        return R.layout.widget_provider_2x2_v2
    }
}
