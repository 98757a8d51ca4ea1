/*
 * Renders a 5x1 home-screen weather widget for the main city from cached forecast data. Both the
 * framework's update callback and a custom broadcast lead into update, which builds one
 * RemoteViews. That view holds today's high/low temperature drawn to a bitmap in a bundled font,
 * the weather text, a scaled weather icon, and a line with date, weekday and city name. A tap on
 * the root layout opens the loading activity, and the finished view is pushed to every instance of
 * this provider at once. Adding the first instance schedules the periodic update worker.
 */
package com.solmevex.knowing_weather.ui.appwidget.v1;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 微件5x1
 */
public class WeatherWidget_5x1 extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The custom action is the standard update action with this class's name appended, so it
        // never equals the framework's own update action; a match is turned into a real update
        // broadcast.
        if ((AppWidgetManager.ACTION_APPWIDGET_UPDATE + getClass().getName()).equals(intent.getAction())) {
            requestUpdate(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        update(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs only when the first instance of this provider is added, so the worker is
        // scheduled once rather than per widget.
        UpdateWidgetWorker.scheduleWork(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE explicitly to this provider, carrying the ids of all placed
     * instances, so the framework calls onUpdate and from there update.
     */
    private void requestUpdate(Context context) {
        Intent intent = new Intent(context, WeatherWidget_5x1.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WeatherWidget_5x1.class)));
        context.sendBroadcast(intent);
    }

    /**
     * 更新
     *
     * @param context
     */
    private void update(Context context) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_provider_5x1);

        int color = context.getResources().getColor(R.color.text_white);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // With no main city, every data view keeps its layout default, but the click intent is
        // still set and the view still pushed.
        PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();
        if (cityInfo != null) {

            // 获取缓存数据
            PackForecast10Up up = new PackForecast10Up();
            up.setCity(cityInfo);
            // Reads cached data only, with no network request; when it is null, the weather text
            // is cleared while the icon and time views are left untouched.
            PackForecast10Down down = up.getCacheData();
            if (down == null) {
                view.setTextViewText(R.id.widget_weather, "");
            } else {
                //实况最高温和最低温
                WeekWeatherInfo weekWeatherInfo = down.getToday();
                // For example, higt "28" and lowt "20" produce "28℃/20℃" drawn at 15dp. A null
                // today entry throws here, and the exception is caught and logged.
                try{
                    Bitmap bitmap = createTextBitmap(context, weekWeatherInfo.higt + "℃/" + weekWeatherInfo.lowt + "℃",
                            Util.dip2px(context,15f), color);
                    view.setImageViewBitmap(R.id.widget_5x1_current_h_l_temp, bitmap);
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    view.setTextViewText(R.id.widget_weather,  weekWeatherInfo.weather);

                    WeekWeatherInfo today = down.getToday();
                    if (today != null) {
                        //天气图标
                        Bitmap srcBitmap = CommonUtils.getBitmapFromAssets(context, today.getWeatherIconPath("0".equals(today.is_night)));
                        int targ_w = Util.dip2px(context,40f);
                        int targ_h = Util.dip2px(context,40f);
                        Matrix m = new Matrix();
                        // CENTER scales uniformly so the icon fits inside a 40x40dp box with its
                        // aspect ratio kept; at density 2 (an 80px box), a 100x50 source scales by
                        // 0.8 to 80x40.
                        m.setRectToRect(new RectF(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()), new RectF(0, 0, targ_w, targ_h),
                                Matrix.ScaleToFit.CENTER);
                        Bitmap b2 = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                                srcBitmap.getHeight(), m, true);
                        view.setImageViewBitmap(R.id.widget_5x1_current_icon, b2);
                    } else {
                        view.setImageViewBitmap(R.id.widget_5x1_current_icon, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 天气数据更新
            if (down != null) {
                try {
                    String time1 = "";
                    Date date = new Date(System.currentTimeMillis());
                    //时刻
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                    String dateText = new SimpleDateFormat("M月d日").format(date);
                    simpleDateFormat1.format(date);
                    //星期
                    time1 = dateText + getWeek(date);
                    //定位到城市
                    time1 = time1 + " " + cityInfo.realmGet$NAME();
                    view.setTextViewText(R.id.widget_5x1_time_info, time1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 设置点击启动 app
        bundleIntent(context, view);

        // 设置更新
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, WeatherWidget_5x1.class);
        // Updating by ComponentName applies the same view to every instance of this provider, not
        // to the ids passed into onUpdate.
        appWidgetManager.updateAppWidget(componentName, view);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a weekday name; any other
     * value yields an empty string.
     */
    private String getWeek(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "";
        }
    }

    /**
     * 设置 intent
     *
     * @param view
     */
    private void bundleIntent(Context context, RemoteViews view) {
        // ZTQ 主界面
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setClass(context, LoadingActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each update reuse the same PendingIntent
        // rather than create a new one per refresh.
        PendingIntent intent = PendingIntent.getActivity(context, 0, intent1, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

        view.setOnClickPendingIntent(R.id.layout_widget_5x1, intent);
    }

    private Bitmap createTextBitmap(Context context, String text, float size, int color) {
        // The font is loaded from assets anew on each call, so a missing asset fails inside the
        // caller's try block.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf");
        TextPaint paint = new TextPaint();
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.LEFT);
        // Height comes from the text size and width from the measured string; the baseline sits at
        // y = height, and the extra 10px below keeps descenders from being clipped. For example,
        // size 30px and width 120px give a 120x40 bitmap.
        int height = (int) paint.getTextSize();
        int width = (int) paint.measureText(text);
        Bitmap bitmap = Bitmap.createBitmap(width, height + 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, height, paint);
        return bitmap;
    }
}
