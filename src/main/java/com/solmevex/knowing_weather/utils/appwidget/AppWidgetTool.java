/*
 * Keeps the home-screen weather widgets filled with fresh data. requestLocationAndData may locate
 * the device first and store the located city as the main city, then hands off to requestData.
 * requestData loads widget data for that main city and, once loading completes, updateAllWidget
 * sends an update broadcast to each of the eight widget provider classes. Every Android call goes
 * through App.application's context, so that field must be set before any method here runs.
 */
package com.solmevex.knowing_weather.utils.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.appwidget.v1.WeatherWidget_4x2;
import com.solmevex.knowing_weather.ui.appwidget.v1.WeatherWidget_5x1;
import com.solmevex.knowing_weather.ui.appwidget.v1.WeatherWidget_5x2;
import com.solmevex.knowing_weather.ui.appwidget.v1.WeatherWidget_5x3;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget2x2;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x1;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x3;
import com.solmevex.knowing_weather.ui.appwidget.v2.WeatherWidget5x4;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.PermissionTipsHelper;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;

public class AppWidgetTool {
    /**
     * 刷新更新所有的widget 控件
     */
    public static void updateAllWidget() {
        // Each widget size is a separate provider with its own broadcast, so a new widget class
        // only refreshes through this path if a line for it is added here.
        updateWidget(WeatherWidget_5x2.class);
        updateWidget(WeatherWidget_5x1.class);
        updateWidget(WeatherWidget_5x3.class);
        updateWidget(WeatherWidget_4x2.class);
        updateWidget(WeatherWidget5x1.class);
        updateWidget(WeatherWidget2x2.class);
        updateWidget(WeatherWidget5x3.class);
        updateWidget(WeatherWidget5x4.class);
    }

    /**
     * 更新小窗口数据
     */
    public static void updateWidget(Class<?> windowClass) {
        // An explicit intent aimed at windowClass, so only that provider receives
        // ACTION_APPWIDGET_UPDATE and not every widget on the device.
        Intent intent = new Intent(App.application.getApplicationContext(), windowClass);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Collects the ids of every placed instance of this provider; when none are placed the
        // array is empty and the broadcast is still sent.
        final int[] appIds = AppWidgetManager.getInstance(App.application.getApplicationContext()).getAppWidgetIds(new ComponentName(App.application.getApplicationContext(), windowClass));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appIds);
        App.application.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 请求接口数据
     */
    public static void requestData() {
        PackLocalCity currentCity = ZtqCityDB.getInstance().getMainCity();

        // Without a main city there is nothing to request, so the widgets keep their old content.
        if (currentCity == null) {
            Log.i(UpdateWidgetWorker.TAG, "调用requestData方法是，city为空");
            return;
        }
        // The widgets are redrawn only from onCompleted, after the data request finishes, so they
        // read the newly loaded data.
        AutoLoadData.getAppwidgetData(currentCity, new RxCallbackAdapter() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                Log.i(UpdateWidgetWorker.TAG, "请求数据成功");
                updateAllWidget();
            }
        });
    }

    /**
     * 有定位权限且开启自动定位时先定位再请求数据，否则直接请求数据
     */
    public static void requestLocationAndData() {
        // Location runs only when permission is granted and the user has auto-location turned on;
        // otherwise the stored main city is used as is.
        if (PermissionTipsHelper.INSTANCE.hasLocationPermission(App.application) && ZtqLocationTool.getInstance().isAutoLocation()) {
            ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {
                @Override
                public void onComplete(PackLocalCity city, LatLng latLng) {
                    Log.i(UpdateWidgetWorker.TAG, "请求数据成功onComplete");
                    // The located city must become the main city first, because requestData reads
                    // the main city back from ZtqCityDB.
                    ZtqCityDB.getInstance().setMainCity(city);
                    requestData();
                }

                @Override
                public void onFail() {
                    Log.i(UpdateWidgetWorker.TAG, "请求数据成功onFail");
                    // A failed location still refreshes the widgets, using whatever main city was
                    // stored before.
                    requestData();
                }
            });
        } else {
            Log.i(UpdateWidgetWorker.TAG, "请求数据成功，无定位权限");
            requestData();
        }
    }
}
