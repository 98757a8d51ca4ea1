/*
 * Builds the 5x3 home-screen weather widget from the main city's cached packs: warnings, current
 * temperature, air quality, a weather tip and a three-day forecast. Both onUpdate and a custom
 * class-specific update broadcast end in update, which fills one RemoteViews, binds click
 * PendingIntents and pushes that same view to every widget id it was given. Numbers and lunar text
 * are drawn into bitmaps with a bundled asset font, and icons are decoded from asset paths built
 * from pack codes. onEnabled schedules UpdateWidgetWorker when the first instance is placed.
 */
package com.solmevex.knowing_weather.ui.appwidget.v1;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp;
import com.solmevex.knowing_weather.net.pack.main.PackForecastWeatherTipDown;
import com.solmevex.knowing_weather.net.pack.main.PackForecastWeatherTipUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.LunarCalendar;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 5X3小插件的实现类
 *
 */
public class WeatherWidget_5x3 extends AppWidgetProvider {
    private static final String CLICK_ACTION = "com.solmevex.ztq.CLICK_ACTION_5x3";
    /**
     * Four warning icon slots in display order. The loop in update fills at most this many
     * warnings, and a slot's index doubles as its PendingIntent request code.
     */
    private int[] warnImageResourseId = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        update(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The custom trigger is the standard update action with this class's full name appended.
        // super.onReceive has already handled the standard broadcasts, including the plain update
        // action that reaches onUpdate, so any other action stops here.
        String action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                + this.getClass().getName();
        if (intent == null || !action.equals(intent.getAction())) {
            return;
        }
        requestUpdate(context);
    }


    /**
     * 请求更新appwidget
     */
    private void requestUpdate(Context context) {
        // requestUpdate turns the custom trigger into an explicit standard update broadcast
        // carrying every id currently placed for this provider. AppWidgetProvider.onReceive then
        // routes it to onUpdate, so all instances refresh.
        Intent intent = new Intent(context, WeatherWidget_5x3.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] provideId = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, WeatherWidget_5x3.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, provideId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs when the first instance of this provider is added, so the periodic work
        // is scheduled once rather than per widget.
        UpdateWidgetWorker.scheduleWork(context);
    }

    /**
     * 更新appWidget
     *
     * @param context
     */
    private void update(Context context, int[] ids) {
        // A single RemoteViews is built and applied to all ids, so every instance shows identical
        // content.
        RemoteViews mainView = new RemoteViews(context.getPackageName(), R.layout.widget_provider_5x3);

        // White is used for all text that is drawn into bitmaps.
        int defaultColor = context.getResources().getColor(R.color.text_white);

        PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();
        // Without a main city, only the city, warning and tip texts are set in the else branch;
        // every other view keeps its layout default.
        if (cityInfo != null) {
            //设置当前城市
            mainView.setTextViewText(R.id.tv_current_city, cityInfo.realmGet$NAME());
            //设置天气预警信息
            PackYjxxIndexFbUp packYjxxIndexFbUp = new PackYjxxIndexFbUp();
            packYjxxIndexFbUp.setCity(cityInfo);
            PackYjxxIndexFbDown yjxxIndexFbDown = packYjxxIndexFbUp.getCacheData();
            // With no cached warning pack, the "no warning for now" text replaces the icon grid.
            if (yjxxIndexFbDown == null) {
                mainView.setTextViewText(R.id.tv_warning, "暂无预警");
                mainView.setViewVisibility(R.id.tv_warning, View.VISIBLE);
                mainView.setViewVisibility(R.id.layout_warn_grid, View.GONE);
            } else {
                List<YjxxInfo> yjxxInfoList = new ArrayList<>();
                String sub_unit = "";
                // list holds administrative levels. With two entries starting with "省" (province),
                // list_3 is shown under the label "市" (city); with "市" first, list_3 is shown
                // under "县" (county). With one entry, that entry is the label and list_2 supplies
                // the warnings. Any other case leaves sub_unit empty and the list empty.
                if (yjxxIndexFbDown.list.size() == 2) {
                    String unit = yjxxIndexFbDown.list.get(0);
                    if (unit.equals("省")) {
                        yjxxInfoList = yjxxIndexFbDown.list_3;
                        sub_unit = "市";
                    } else if (unit.equals("市")) {
                        yjxxInfoList = yjxxIndexFbDown.list_3;
                        sub_unit = "县";
                    }
                } else if (yjxxIndexFbDown.list.size() == 1) {
                    sub_unit = yjxxIndexFbDown.list.get(0);
                    yjxxInfoList = yjxxIndexFbDown.list_2;
                }
                if (TextUtils.isEmpty(sub_unit)) {
                    mainView.setTextViewText(R.id.tv_warning, "当前暂无预警");
                    mainView.setViewVisibility(R.id.tv_warning, View.VISIBLE);
                    mainView.setViewVisibility(R.id.layout_warn_grid, View.GONE);
                } else {
                    mainView.setTextViewText(R.id.tv_unit, sub_unit);
                    mainView.setViewVisibility(R.id.tv_warning, View.GONE);
                    mainView.setViewVisibility(R.id.layout_warn_grid, View.VISIBLE);
                }
                // Runs even when the grid is hidden. Slot i is shown only if warning i exists and
                // its asset icon decodes; otherwise it is hidden and its bitmap cleared. For
                // example, two warnings show iv1 and iv2 and hide iv3 and iv4, and a fifth warning
                // is never shown.
                for (int i = 0; i < warnImageResourseId.length; i++) {
                    Bitmap icon = null;
                    if (yjxxInfoList.size() > i && (icon = getWarnPicture(context, yjxxInfoList.get(i))) != null) {
                        mainView.setViewVisibility(warnImageResourseId[i], View.VISIBLE);
                        mainView.setImageViewBitmap(warnImageResourseId[i], icon);
                        // Passing i as the request code keeps the four PendingIntents distinct.
                        // Intents that differ only in extras would otherwise share one
                        // PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the extras of the
                        // others.
                        bundleIntentWarn(context, mainView, yjxxInfoList.get(i), warnImageResourseId[i], i);
                    } else {
                        mainView.setViewVisibility(warnImageResourseId[i], View.GONE);
                        mainView.setImageViewBitmap(warnImageResourseId[i], null);
                    }
                }
            }
            //设置当前温度
            PackSstqUp packSstqUp = new PackSstqUp();
            // The current-conditions cache is keyed by the city ID. When it is missing or ct is
            // empty, the temperature image is simply not set.
            packSstqUp.area = cityInfo.realmGet$ID();
            PackSstqDown packSstqDown = packSstqUp.getCacheData();
            if (packSstqDown != null && !TextUtils.isEmpty(packSstqDown.ct)) {
                // Drawn as a bitmap so the bundled font is used: a ct of "25" becomes "25℃" at
                // 48dp.
                mainView.setImageViewBitmap(R.id.iv_temperature, createTextBitmap(context, packSstqDown.ct + "℃", 48f, defaultColor));
            }
            //设置aqi
            PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
            packAirInfoSimpleUp.setCity(cityInfo);
            packAirInfoSimpleUp.type = "1";
            PackAirInfoSimpleDown packAirInfoSimpleDown = packAirInfoSimpleUp.getCacheData();
            // The AQI label and its click target are bound only when a quality string exists;
            // otherwise the label is hidden.
            if (packAirInfoSimpleDown != null && !TextUtils.isEmpty(packAirInfoSimpleDown.airInfoSimple.quality)) {
                mainView.setViewVisibility(R.id.tv_aqi, View.VISIBLE);
                mainView.setTextViewText(R.id.tv_aqi, context.getResources().getString(R.string.air) + packAirInfoSimpleDown.airInfoSimple.quality);
                bundleIntentAqi(context, mainView);
            } else {
                mainView.setViewVisibility(R.id.tv_aqi, View.GONE);
                mainView.setTextViewText(R.id.tv_aqi, "暂无");
            }
            //设置天气生活指数
            String life = getTips();
            if (!TextUtils.isEmpty(life)) {
                mainView.setTextViewText(R.id.tv_tip, context.getResources().getString(R.string.near_the_weather) + life);
            } else {
                mainView.setTextViewText(R.id.tv_tip, context.getResources().getString(R.string.near_the_weather_getting));
            }
            //获取预报
            PackForecast10Up packForecast10Up = new PackForecast10Up();
            packForecast10Up.setCity(cityInfo);
            PackForecast10Down cacheForecast = packForecast10Up.getCacheData();
            // The date comes from the forecast pack's sys_time_l when that pack is cached, and
            // falls back to the device clock only when it is not.
            long systemTime = System.currentTimeMillis();
            if (cacheForecast != null) {
                systemTime = cacheForecast.sys_time_l;
            }
            Date date = new Date(systemTime);
            SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
            String day = sf.format(date);
            LunarCalendar lunarCalendar = new LunarCalendar(date);
            String lunarYear = lunarCalendar.toString();
            // Drops the first two characters of LunarCalendar's text before the "农历" (lunar
            // calendar) prefix is added.
            lunarYear = lunarYear.substring(2);

            mainView.setImageViewBitmap(R.id.iv_lunar_calendar, createTextBitmap(context, "农历" + lunarYear, 14f, defaultColor));

            // Indices 0 to 2 are read below, so at least three entries are required. Otherwise the
            // block is set INVISIBLE, which, unlike GONE, keeps its space in the layout.
            if (cacheForecast != null && cacheForecast.getThreeDay().size() >= 3) {
                mainView.setViewVisibility(R.id.layout_three_day, View.VISIBLE);
                WeekWeatherInfo todayInfo = cacheForecast.getThreeDay().get(0);

                // The first column gets the "today" string, while the other two columns use each
                // entry's week field.
                mainView.setTextViewText(R.id.tv_date_0, context.getResources().getString(R.string.today));
                //日
                mainView.setImageViewBitmap(R.id.iv_icon_day_0, getIcon(context, todayInfo, false));
                mainView.setImageViewBitmap(R.id.iv_day_temp_0, createTextBitmap(context, todayInfo.higt + "℃", 15f, defaultColor));
                //夜
                mainView.setImageViewBitmap(R.id.iv_icon_night_0, getIcon(context, todayInfo, true));
                mainView.setImageViewBitmap(R.id.iv_night_temp_0, createTextBitmap(context, todayInfo.lowt + "℃", 15f, defaultColor));

                WeekWeatherInfo tomorrowInfo = cacheForecast.getThreeDay().get(1);
                mainView.setTextViewText(R.id.tv_date_1, tomorrowInfo.week);
                //日
                mainView.setImageViewBitmap(R.id.iv_icon_day_1, getIcon(context, tomorrowInfo, false));
                mainView.setImageViewBitmap(R.id.iv_day_temp_1, createTextBitmap(context, tomorrowInfo.higt + "℃", 15f, defaultColor));
                //夜
                mainView.setImageViewBitmap(R.id.iv_icon_night_1, getIcon(context, tomorrowInfo, true));
                mainView.setImageViewBitmap(R.id.iv_night_temp_1, createTextBitmap(context, tomorrowInfo.lowt + "℃", 15f, defaultColor));

                WeekWeatherInfo anotherdayInfo = cacheForecast.getThreeDay().get(2);
                mainView.setTextViewText(R.id.tv_date_2, anotherdayInfo.week);
                //日
                mainView.setImageViewBitmap(R.id.iv_icon_day_2, getIcon(context, anotherdayInfo, false));
                mainView.setImageViewBitmap(R.id.iv_day_temp_2, createTextBitmap(context, anotherdayInfo.higt + "℃", 15f, defaultColor));
                //夜
                mainView.setImageViewBitmap(R.id.iv_icon_night_2, getIcon(context, anotherdayInfo, true));
                mainView.setImageViewBitmap(R.id.iv_night_temp_2, createTextBitmap(context, anotherdayInfo.lowt + "℃", 15f, defaultColor));
            } else {
                mainView.setViewVisibility(R.id.layout_three_day, View.INVISIBLE);
            }

        } else {
            mainView.setTextViewText(R.id.tv_current_city, "");
            mainView.setTextViewText(R.id.tv_warning, "当前暂无预警");
            mainView.setTextViewText(R.id.tv_tip, context.getResources().getString(R.string.near_the_weather_getting));
        }

        // The launcher click is bound in every branch and applies to the root layout. The warning
        // icons and the AQI label keep their own click intents.
        bundleIntent(context, mainView);
        AppWidgetManager app = AppWidgetManager.getInstance(context);
        // The same RemoteViews instance is sent to each id.
        for (int id : ids) {
            app.updateAppWidget(id, mainView);
        }
    }

    private Bitmap getWarnPicture(Context context, YjxxInfo yjxxInfo) {
        // The asset path is built from the warning's ico code, so an ico of "x" loads
        // "img_warn/x.png". A missing file yields null and the slot is hidden.
        String url = "img_warn/" + yjxxInfo.ico + ".png";
        return getBitmap(context, url);
    }

    /**
     * 从assets文件下获取
     *
     * @param context
     * @param name
     * @return
     */
    private Bitmap getBitmap(Context context, String name) {
        // Returns null when the context is null, the asset cannot be opened or decoding fails. The
        // IOException is printed, the stream is closed in finally, and errors on close are
        // ignored.
        Bitmap bm = null;
        if (context != null) {
            AssetManager assets = context.getAssets();
            InputStream is = null;
            try {
                is = assets.open(name);
                if (is != null) {
                    bm = BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return bm;
    }

    /**
     * 启动APP
     *
     * @param context
     * @param mainView
     */
    private void bundleIntent(Context context, RemoteViews mainView) {
        Intent startActivity = new Intent(Intent.ACTION_MAIN);
        startActivity.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity.setClass(context, LoadingActivity.class);
        // SINGLE_TOP avoids stacking another LoadingActivity when it is already on top. Request
        // code 0 does not collide with the AQI intent because the target component differs.
        startActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startActivity, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        mainView.setOnClickPendingIntent(R.id.layout_widget_5x3, pendingIntent);
    }

    /**
     * 跳转
     *
     * @param context
     * @param helper
     */
    private void bundleIntentWarn(Context context, RemoteViews helper, YjxxInfo yjxxInfo, int viewId, int requestCode) {
        // Extras travel inside a nested Bundle under "extra_bundle". "t" carries the title "气象预警"
        // (meteorological warning), "i" the icon code and "id" the warning id.
        Bundle bundle = new Bundle();
        bundle.putString("t", "气象预警");
        bundle.putString("i", yjxxInfo.ico);
        bundle.putString("id", yjxxInfo.id);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("extra_bundle", bundle);
        intent.setClass(context, ActivityWarnDetails.class);
        // NEW_TASK is required to start an activity from a widget click, and CLEAR_TASK clears
        // that task so the details screen is its only entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        helper.setOnClickPendingIntent(viewId, pendingIntent);
    }

    /**
     * 跳转aqi
     *
     * @param context
     * @param helper
     */
    private void bundleIntentAqi(Context context, RemoteViews helper) {
        String cid = "";
        String name = "";
        // Called only after update has found a non-null main city. For cities flagged isFjCity,
        // the parent's id is passed instead of the city's own id, while the name is CITY in both
        // branches.
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        if (localCity.realmGet$isFjCity()) {
            cid = localCity.realmGet$PARENT_ID();
            name = localCity.realmGet$CITY();
        } else {
            cid = localCity.realmGet$ID();
            name = localCity.realmGet$CITY();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, ActivityAQI.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cityId", cid);
        intent.putExtra("cityName", name);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        helper.setOnClickPendingIntent(R.id.tv_aqi, pendingIntent);
    }

    /**
     * 获取aqi背景
     *
     * @param aqi
     * @return
     */
    private int getAqiDrawable(String aqi) {
        // Maps AQI to one of six background bands: up to 50 gives 0, 51 to 100 gives 1, 101 to 150
        // gives 2, 151 to 200 gives 3, 201 to 300 gives 4 and above 300 gives 5. For example,
        // "120" selects bg_widget_5x3_aqi_2. aqi must parse as an integer, or Integer.valueOf
        // throws.
        final int[] resId = {R.drawable.bg_widget_5x3_aqi_0, R.drawable.bg_widget_5x3_aqi_1,
                R.drawable.bg_widget_5x3_aqi_2, R.drawable.bg_widget_5x3_aqi_3,
                R.drawable.bg_widget_5x3_aqi_4, R.drawable.bg_widget_5x3_aqi_5};
        int aqi_int = Integer.valueOf(aqi);
        if (aqi_int <= 50) {
            return resId[0];
        } else if (aqi_int > 50 && aqi_int <= 100) {
            return resId[1];
        } else if (aqi_int > 100 && aqi_int <= 150) {
            return resId[2];
        } else if (aqi_int > 150 && aqi_int <= 200) {
            return resId[3];
        } else if (aqi_int > 200 && aqi_int <= 300) {
            return resId[4];
        } else if (aqi_int > 300) {
            return resId[5];
        }
        return resId[0];
    }

    /**
     * 获取天气生活指数
     *
     * @return
     */
    private String getTips() {
        // Returns "" when there is no located city, the parent province cannot be found or no tip
        // pack is cached. For isFjCity locations the province is set directly to "福建" (Fujian)
        // instead of being looked up.
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        if (locationCity != null) {
            PackForecastWeatherTipUp packForecastWeatherTipUp = new PackForecastWeatherTipUp();
            if (locationCity.realmGet$isFjCity()) {
                packForecastWeatherTipUp.province = "福建";
            } else {
                PackLocalCity provinceInfo = ZtqCityDB.getInstance().getProvinceById(locationCity.realmGet$PARENT_ID());
                if (provinceInfo == null) {
                    return "";
                }
                packForecastWeatherTipUp.province = provinceInfo.realmGet$NAME();
            }
            PackForecastWeatherTipDown packForecastWeatherTipDown = packForecastWeatherTipUp.getCacheData();
            if (packForecastWeatherTipDown == null) {
                return "";
            } else {
                return packForecastWeatherTipDown.tip;
            }
        } else {
            return "";
        }
    }

    /**
     * 获取天气icon
     *
     * @param info
     * @return
     */
    private Bitmap getIcon(Context mContext, WeekWeatherInfo info, boolean night) {
        Bitmap bm = null;
        String name = "";
        if (night) {
            // The asset path is built from the icon code, so a wd_night_ico of "01" gives
            // "weather_icon/night/n01.png". If opening fails, bm stays null and no scaling
            // happens.
            name = "weather_icon/night/n" + info.wd_night_ico + ".png";
        } else {
            name = "weather_icon/daytime/w" + info.wd_day_ico + ".png";
        }
        try {
            InputStream is = mContext.getAssets().open(name);
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bm != null) {
            // ScaleToFit.CENTER scales uniformly to fit the 30dp square. If dip2px returns 90 px,
            // a 60x40 icon scales by min(90/60, 90/40) = 1.5 to 90x60, and createBitmap with the
            // matrix produces that size.
            int widh = Util.dip2px(mContext, 30);
            int height = Util.dip2px(mContext, 30);
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, bm.getWidth(), bm.getHeight()), new RectF(0, 0, widh, height), Matrix.ScaleToFit.CENTER);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }

        return bm;
    }

    /**
     * 绘制Bitmap
     *
     * @param mContext
     * @param text
     * @param size
     * @return
     */
    private Bitmap createTextBitmap(Context mContext, String text, float size, int color) {
        float textSize = Util.dip2px(mContext, size);
        // The typeface is loaded from assets on every call, which means once per drawn text on
        // each update.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/Arial.ttf");
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeFace);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        // FILL_AND_STROKE draws the glyph outline as well as the fill, giving slightly heavier
        // text.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The baseline is placed at y equal to the text size in pixels.
        int offset = (int) (textPaint.getTextSize());
        float width = textPaint.measureText(text);

        // The width is the measured text width truncated to an int, and the height adds 10 px
        // below the baseline for descenders. A 45 px size with an 80.6 px measured width gives an
        // 80x55 bitmap. Every caller appends "℃" or prefixes "农历", so the text is never empty.
        Bitmap bm = Bitmap.createBitmap((int) (width), offset + 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawText(text, 0, offset, textPaint);
        return bm;
    }
}
