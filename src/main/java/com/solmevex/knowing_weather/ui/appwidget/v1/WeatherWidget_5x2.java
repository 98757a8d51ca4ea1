/*
 * Draws the 5x2 home-screen widget for the main city, using only locally cached data. It shows
 * today's date, the current temperature, and today's weather, high and low, and icon. Any update
 * broadcast, including the class-specific refresh action that onReceive turns into a standard
 * update, reaches onUpdate. onUpdate rebuilds the whole view and pushes it to every instance of
 * this provider. When the first instance is placed, onEnabled schedules the background update
 * worker.
 */
package com.solmevex.knowing_weather.ui.appwidget.v1;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 微件5x2：主城市、日期、实况温度与今天的天气、最高最低温，数据都取自缓存
 */
public class WeatherWidget_5x2 extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so the standard widget broadcasts are still routed to onUpdate and
        // onEnabled.
        super.onReceive(context, intent);
        // Same targeted refresh action as the other v1 widgets: only this class-specific action
        // asks for an update.
        if ((AppWidgetManager.ACTION_APPWIDGET_UPDATE + getClass().getName()).equals(intent.getAction())) {
            // The rebroadcast uses the standard update action, which does not match the
            // class-specific test above, so it cannot trigger itself again.
            Intent update = new Intent(context, WeatherWidget_5x2.class);
            update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Every placed instance of this provider is listed so all of them are refreshed.
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, WeatherWidget_5x2.class)));
            context.sendBroadcast(update);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first instance of this widget is added; the work is scheduled by
        // UpdateWidgetWorker.
        UpdateWidgetWorker.scheduleWork(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The given ids are not used; update redraws all instances through the provider's
        // ComponentName.
        update(context);
    }

    private void update(Context context) {
        // A fresh RemoteViews is built each time, so any field not set below shows the layout's
        // default rather than an earlier value.
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_provider_5x2);
        // Formats the current date as month, day and full weekday name using the Chinese locale.
        view.setTextViewText(R.id.tv_date, new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date()));
        // With no main city only the date and the tap action are set.
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        if (city != null) {
            view.setTextViewText(R.id.tv_city, city.realmGet$NAME());
            PackSstqUp sstqUp = new PackSstqUp();
            sstqUp.area = city.realmGet$ID();
            // Reads the cached live conditions for the city id; no network request is made here.
            PackSstqDown sstq = sstqUp.getCacheData();
            // An empty temperature is skipped so the widget never shows a bare degree sign.
            if (sstq != null && !TextUtils.isEmpty(sstq.ct)) {
                view.setTextViewText(R.id.tv_temp, sstq.ct + "℃");
            }
            PackForecast10Up forecastUp = new PackForecast10Up();
            forecastUp.setCity(city);
            PackForecast10Down forecast = forecastUp.getCacheData();
            // Missing cache or a forecast with no entry for today leaves the weather, range and
            // icon at their layout defaults.
            WeekWeatherInfo today = forecast == null ? null : forecast.getToday();
            if (today != null) {
                view.setTextViewText(R.id.tv_weather, today.weather);
                view.setTextViewText(R.id.tv_high_low, today.higt + "℃/" + today.lowt + "℃");
                // The flag passed is true only when is_night is exactly "0"; any other value,
                // including null, gives false.
                view.setImageViewBitmap(R.id.iv_weather_icon, CommonUtils.getBitmapFromAssets(context,
                        today.getWeatherIconPath("0".equals(today.is_night))));
            }
        }
        // 点击启动 app
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // Launcher action and category with SINGLE_TOP on the loading screen, so a tap opens the
        // app as if started from the launcher.
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClass(context, LoadingActivity.class);
        launch.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT, passed through
        // CommonUtils.getPendingIntentFlags, means each redraw updates one shared PendingIntent
        // rather than creating another.
        view.setOnClickPendingIntent(R.id.layout_widget_5x2, PendingIntent.getActivity(context, 0, launch,
                CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)));
        // Pushes the view to every instance of this provider at once, replacing their whole
        // content.
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, WeatherWidget_5x2.class), view);
    }
}
