/*
 * Drives a 4x2 home-screen widget showing the main city's name, current temperature, wind, today's
 * weather and high/low, and up to four warning icons, all read from cached responses rather than
 * fetched here. Enabling the widget schedules UpdateWidgetWorker. A broadcast whose action is the
 * standard update action with this class name appended makes requestUpdate send the standard
 * update for all instances, which the base class turns into onUpdate and then update. update
 * builds one RemoteViews and pushes it to every instance. Temperatures are drawn as bitmaps in the
 * bundled Arial font.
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
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.solmevex.knowing_weather.utils.appwidget.work.UpdateWidgetWorker;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 实况首页桌面
 */
public class WeatherWidget_4x2 extends AppWidgetProvider {

	/**
	 * Image views of the four warning slots, filled in this order; each slot's index also serves
	 * as its PendingIntent request code.
	 */
	private int[] warnImageResourseId = { R.id.iv1, R.id.iv2, R.id.iv3,
			R.id.iv4 };
	private final static String CLICK_ACTION = "com.solmevex.ztq.CLICK_ACTION_4x2";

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
		// Periodic refresh is scheduled when the widget is first enabled.
		UpdateWidgetWorker.scheduleWork(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		super.onReceive(context, intent);
		// The expected action is ACTION_APPWIDGET_UPDATE followed by this class's full name, so it
		// differs from the standard update that super.onReceive already handles.
		final String action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
				+ getClass().getName();
		if (intent != null && action.equals(intent.getAction())) {
			requestUpdate(context);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		update(context);
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	/**
	 * 发送请求刷新
	 * 
	 * @param context
	 */
	private void requestUpdate(Context context) {
		// Sending the standard update action, with the ids of every instance, to this provider
		// makes the base class call onUpdate, which redraws them.
		Intent update = new Intent(context, WeatherWidget_4x2.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		int[] appWidgetIds = appWidgetManager
				.getAppWidgetIds(new ComponentName(context, WeatherWidget_4x2.class));
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.sendBroadcast(update);
	}

	/**
	 * 更新全部桌面插件
	 * 
	 * @param context
	 */
	private void update(Context context) {
		// A fresh RemoteViews is built on each call; views not set below show the layout's
		// defaults.
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_provider_4x2);
		PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
		context.getResources().getDisplayMetrics();
		int color=context.getResources().getColor(R.color.text_white);
		if (mainCity != null) {
			PackSstqUp sstqUp=new PackSstqUp();
			sstqUp.area=mainCity.realmGet$ID();
			// Reads the cached real-time response for the main city; nothing is requested from the
			// network here.
			PackSstqDown sstqDown=sstqUp.getCacheData();
			// With no cached response the content block is skipped, but the widget is still pushed
			// below with only the launch click set.
			if (sstqDown != null) {
				// An empty sys_time returns before updateAppWidget, so the widget keeps what it
				// showed before.
				if (sstqDown.sys_time == null
						|| "".equals(sstqDown.sys_time)) {
					return;
				}

				// 当前天气
				try {

					PackForecast10Up packForecast10Up = new PackForecast10Up();
					packForecast10Up.setCity(mainCity);
					PackForecast10Down  forecast10Down = packForecast10Up.getCacheData();
					if (forecast10Down != null) {
						WeekWeatherInfo current = forecast10Down.getToday();
						// High/low is drawn only when both values are present; with higt "30" and
						// lowt "22" the bitmap reads "30℃/22℃" at 20dp in white.
						if (current != null && !TextUtils.isEmpty(current.higt)
								&& !TextUtils.isEmpty(current.lowt)) {
							views.setTextViewText(R.id.widget_weather,
									current.weather);
							String temp = current.higt + "℃" + "/" + current.lowt + "℃";
							if(!TextUtils.isEmpty(temp)){
								views.setImageViewBitmap(
										R.id.widget_4x2_current_h_l_temp,
										createTextBitmap(context,
												temp, Util.dip2px(
														context, 20),
												color));
							}
						}
						try {
							WeekWeatherInfo todayInfo = forecast10Down.getToday();
							if (todayInfo != null) {
								// The icon path depends on whether is_night equals "0". An
								// exception here is only logged, so the city name and temperature
								// below still get set.
								Bitmap bitmap = CommonUtils.getBitmapFromAssets(
										context,
										todayInfo.getWeatherIconPath("0"
												.equals(todayInfo.is_night)));
								views.setImageViewBitmap(
										R.id.widget_4x2_current_icon, bitmap);
							} else {
								views.setImageViewBitmap(
										R.id.widget_4x2_current_icon, null);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					views.setTextViewText(R.id.widget_provider_4x2_cityname,
							mainCity.realmGet$NAME());

				} catch (Exception e) {
					e.printStackTrace();
				}

				// The current temperature is drawn at 33dp in widget_text colour, falling back to
				// "--℃" when ct is null or empty.
				if (sstqDown.ct != null
						&& !"".equals(sstqDown.ct)) {
					int color1 = context.getResources().getColor(
							R.color.widget_text);
					views.setImageViewBitmap(
							R.id.widget_4x2_current_temp,
							createTextBitmap(context, sstqDown.ct + "℃",
									Util.dip2px(context, 33), color1));
				} else {
					int color1 = context.getResources().getColor(
							R.color.widget_text);
					views.setImageViewBitmap(
							R.id.widget_4x2_current_temp,
							createTextBitmap(context, "--" + "℃",
									Util.dip2px(context, 33), color1));
				}
				// Wind text joins the current direction and fl with no separator; when fl is null
				// or empty, "暂无" is shown instead.
				if (sstqDown.fl != null
						&& !"".equals(sstqDown.fl)) {
					views.setTextViewText(R.id.widget_wind,
							sstqDown.winddir_current + sstqDown.fl);
				}
				else{
					views.setTextViewText(R.id.widget_wind, "暂无");
				}


				// 预警信息
				PackYjxxIndexFbUp packYjxxIndexFbUp_n = new PackYjxxIndexFbUp();
				packYjxxIndexFbUp_n.setCity(mainCity);
				PackYjxxIndexFbDown packYjxxIndexFbDown_n = packYjxxIndexFbUp_n
						.getCacheData();
				// Without cached warning data, the no-warning text takes the place of the icon
				// grid.
				if( packYjxxIndexFbDown_n==null){
					views.setTextViewText(R.id.widger_4x2_warn, "暂无预警");
					views.setViewVisibility(R.id.widger_4x2_warn,View.VISIBLE);
					views.setViewVisibility(R.id.layout_warn_grid,View.GONE);
				}
				else{
					List<YjxxInfo> list_data = new ArrayList<YjxxInfo>();
					String unit="";
					// Which list holds the icons depends on the size of list. With two entries
					// whose first is "省", it uses list_3 labelled "市"; if the first is "市", it
					// uses list_3 labelled "县". With one entry it uses list_2, and that entry
					// becomes the label. Any other case leaves unit empty.
					if (packYjxxIndexFbDown_n.list.size() == 2) {
						String prov=packYjxxIndexFbDown_n.list.get(0);
						if(prov.equals("省")){
							list_data = packYjxxIndexFbDown_n.list_3;
							unit="市";
						}
						else if(prov.equals("市")){
							list_data = packYjxxIndexFbDown_n.list_3;
							unit="县";
						}
					} else if (packYjxxIndexFbDown_n.list.size() == 1) {
						unit=packYjxxIndexFbDown_n.list.get(0);
						list_data = packYjxxIndexFbDown_n.list_2;
					}

					// An empty unit shows the no-warning text and hides the grid.
					if(TextUtils.isEmpty(unit)){
						views.setTextViewText(R.id.widger_4x2_warn, "暂无预警");
						views.setViewVisibility(R.id.widger_4x2_warn,View.VISIBLE);
						views.setViewVisibility(R.id.layout_warn_grid,View.GONE);
					}else{
						views.setTextViewText(R.id.tv_unit, unit);
						views.setViewVisibility(R.id.widger_4x2_warn,View.GONE);
						views.setViewVisibility(R.id.layout_warn_grid,View.VISIBLE);
					}

					// A slot is shown only if the warning at its index exists and that warning's
					// asset decodes. Otherwise the slot is hidden and its bitmap and click are
					// cleared, so no slot keeps an icon from an earlier update. With three
					// warnings, slots 0 to 2 fill and slot 3 hides.
					for (int i = 0; i < warnImageResourseId.length; i++) {
						Bitmap bitmap = null;
						if (list_data.size() > i
								&& (bitmap = getWarnPicture(context, list_data.get(i))) != null) {
							views.setViewVisibility(warnImageResourseId[i], View.VISIBLE);
							views.setImageViewBitmap(warnImageResourseId[i], bitmap);
							bundleIntentWarn(context, views, list_data.get(i), warnImageResourseId[i], i);
						} else {
							views.setViewVisibility(warnImageResourseId[i], View.GONE);
							views.setImageViewBitmap(warnImageResourseId[i], null);
							views.setOnClickPendingIntent(warnImageResourseId[i],
									null);
						}
					}
				}

			}
		} else {
			// With no main city, the texts and the icon are blanked; the temperature bitmaps are
			// not touched.
			views.setTextViewText(R.id.widget_provider_4x2_cityname,
					"");
			views.setTextViewText(R.id.widget_weather, "");
			views.setTextViewText(R.id.widget_wind, "");
			views.setTextViewText(R.id.widger_4x2_warn, "");
			views.setImageViewBitmap(R.id.widget_4x2_current_icon, null);
		}
		// The launch click is set on every path that reaches the push, and the views go to all
		// instances through the provider's ComponentName.
		bundleIntent(context, views);
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		ComponentName componentName = new ComponentName(context,
				WeatherWidget_4x2.class);
		appWidgetManager.updateAppWidget(componentName, views);
	}

	/** 获取预警图片 */
	private Bitmap getWarnPicture(Context context, YjxxInfo yjxxInfo) {
		// Warning icons come from assets as img_warn/<ico>.png.
		String path = "img_warn/" + yjxxInfo.ico + ".png";
		return getBitmap(context, path);
	}

	/**
	 * Returns null when context is null or the asset can't be opened or decoded; the stream is
	 * closed in finally either way.
	 */
	private Bitmap getBitmap(Context context, String path) {
		Bitmap bitmap = null;
		if (context != null) {
			AssetManager assetMg = context.getAssets();
			InputStream is = null;
			try {
				is = assetMg.open(path);
				if (is != null) {
					bitmap = BitmapFactory.decodeStream(is);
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
		return bitmap;
	}

	private void bundleIntent(Context context, RemoteViews views) {

		// Tapping the widget root opens LoadingActivity as a launcher entry; request code 0 with
		// FLAG_UPDATE_CURRENT lets repeated updates reuse one PendingIntent.
		Intent startIntent = new Intent(Intent.ACTION_MAIN);
		startIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		startIntent.setClass(context, LoadingActivity.class);
		startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		views.setOnClickPendingIntent(
				R.id.layout_widget_4x2,
				PendingIntent
						.getActivity(
								context,
								0,
								startIntent,
								CommonUtils
										.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)));
	}

	private void bundleIntentWarn(Context context, RemoteViews views,
			YjxxInfo yjxxInfo, int ResourseID, int requestCode) {

		// The bundle carries a title, the icon name and the warning id, and travels under
		// extra_bundle.
		Bundle homeBundle = new Bundle();
		homeBundle.putString("t", "气象预警");
		homeBundle.putString("i", yjxxInfo.ico);
		homeBundle.putString("id", yjxxInfo.id);

		Intent startIntent = new Intent(Intent.ACTION_MAIN);
		startIntent.putExtra("extra_bundle", homeBundle);
		startIntent.setClass(context, ActivityWarnDetails.class);
		// 在新的任务栈中打开预警详情，并清空原有任务栈
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Intents for different warnings differ only in extras, which PendingIntent matching
		// ignores. Using the slot index as request code keeps four separate PendingIntents; with a
		// single code, FLAG_UPDATE_CURRENT would make every slot open the last warning.
		views.setOnClickPendingIntent(
				ResourseID,
				PendingIntent
						.getActivity(
								context,
								requestCode,
								startIntent,
								CommonUtils
										.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)));
	}

	private Bitmap createTextBitmap(Context context, String text, float size,
			int color) {
		// The font is loaded from assets on every call.
		Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
				"fonts/Arial.ttf");
		TextPaint paint = new TextPaint();
		paint.setTypeface(typeFace);
		paint.setTextSize(size);
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.LEFT);

		// The bitmap is as wide as the measured text and as tall as the text size plus 10 pixels,
		// with the baseline at y = text size so the extra rows hold descenders. For size 60 and a
		// measured width of 150, it is 150 by 70. The text must not be empty, since a zero width
		// makes createBitmap throw.
		int height = (int) paint.getTextSize();
		int width = (int) paint.measureText(text);
		Bitmap bitmap = Bitmap.createBitmap(width, height + 10,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawText(text, 0, height, paint);
		return bitmap;
	}
}
