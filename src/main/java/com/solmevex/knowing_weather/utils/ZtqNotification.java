/*
 * Turns push payload maps into system notifications, or opens screens directly. Each show method
 * reads fixed upper-case keys from dataMap, builds a title, text and a PendingIntent, and passes
 * them through getNotification to doNotify. doNotify makes sure the high-importance channel exists
 * on Android O and later, then posts under mId. Intents that open a detail screen are paired with
 * MainActivity beneath them, so going back from the detail lands on the main screen. mId is both
 * the notification id and the PendingIntent request code, so reusing an id replaces the earlier
 * notification.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.common.data.bean.NotifyDataBean;
import com.solmevex.knowing_weather.module.home.classic.ui.activity.EmergencyWarningDetailActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnDetails;
import com.solmevex.knowing_weather.ui.activity.warn.WarnPushActivity;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.io.InputStream;
import java.util.Map;

/**
 * 显示通知类
 */

public class ZtqNotification {

    private Context context;
    private Map<String, String> dataMap;
    /**
     * The notification id and request code. Posting again with the same id replaces the shown
     * notification, and FLAG_UPDATE_CURRENT is requested so that a matching pending intent gets
     * the new extras.
     */
    private int mId;
    String CHANNEL_NAME ="知天气-福建推送";
    /**
     * Shared by the builders and doNotify; the user's sound and importance settings are tied to
     * this id, so changing it creates a separate channel.
     */
    String CHANNEL_ID ="ZTQ_NOTIFICATION_CHANNEL_ID";

    public ZtqNotification(Context context, Map<String, String> dataMap, int id) {
        this.context = context;
        this.dataMap = dataMap;
        this.mId = id;
    }

    /**
     * Leaves dataMap null, so this constructor suits only methods that do not read the map, such
     * as showTestWarn and openMainActivity; the others throw NullPointerException.
     */
    public ZtqNotification(Context context, int id) {
        this.context = context;
        this.mId = id;
    }

    public void setId(int id) {
        this.mId = id;
    }

    /**
     * 默认方式，点击进入主界面
     */
    public void showDefault() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        // Missing TITLE or CONTENT keys arrive as null and are passed on as-is.
        Notification notification = getMainNotification(title, content, null);
        doNotify(notification);
    }

    /**
     * 发布气象台的预警信号时，弹出预警信号详情界面
     */
    public void showWarnDialog() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String warnId = dataMap.get("ID");

        NotifyDataBean.WarnBean warnBean = new NotifyDataBean.WarnBean();
        warnBean.setTitle(title);
        warnBean.setContent(content);
        warnBean.setWarnId(warnId);

        // setFlags replaces any existing flags with NEW_TASK alone; the MainActivity beneath comes
        // from getPendingIntentWithMain.
        Intent intent = new Intent(context, EmergencyWarningDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The detail screen receives the title, content and warning id in one bean under this
        // extra name rather than as separate strings.
        intent.putExtra("NotifyDataBean_extra_data", warnBean);
        Notification notification = getNotification(title, content, null, getPendingIntentWithMain(intent));
        doNotify(notification);
    }

    /**
     * 测试用的预警信号通知
     */
    public void showTestWarn() {
        NotifyDataBean.WarnBean warnBean = new NotifyDataBean.WarnBean();
        warnBean.setTitle("福州市气象台发布雷雨大风黄色预警信号");
        warnBean.setContent("福州市气象台06月06日14:30发布");
        warnBean.setWarnId("202306064889271");

        Intent intent = new Intent(context, EmergencyWarningDetailActivity.class);
        // Unlike showWarnDialog, this adds CLEAR_TOP, so a detail screen already open is brought
        // forward with the activities above it closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NotifyDataBean_extra_data", warnBean);
        Notification notification = getNotification("福州市气象台发布雷雨大风黄色预警信号","福州市气象台06月06日14:30发布", null, getPendingIntentWithMain(intent));
        doNotify(notification);
    }


    /**
     * 弹出节日信息
     */
    public void showHoliday() {
        String type = dataMap.get("TYPE");
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String holidayName = dataMap.get("HOLIDAY_NAME");
        String fileName = dataMap.get("ICO");// 图片名字
        String days = dataMap.get("DAYS");
        Bitmap bitmap = null;
        String flag = "";
        // TYPE must be present. Only the two listed values add a prefix; any other type opens the
        // asset with no prefix.
        if (type.equals("节日")) {
            flag = "jr_";
        } else if (type.equals("节气")) {
            flag = "jq_";
        }
        // For a holiday-type payload with ICO "x" this opens "img_holiday/jr_x.png". If the asset
        // is missing or can't be read, the bitmap stays null and getNotification falls back to the
        // launcher icon.
        try (InputStream isb = context.getResources().getAssets()
                    .open("img_holiday/" + flag + fileName + ".png")) {
            bitmap = BitmapFactory.decodeStream(isb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String title_notify;
        // DAYS "0" gives the "today is" wording; any other value, for example "3", gives "3 days
        // until" the holiday name. A missing DAYS is printed as "null".
        if ("0".equals(days)) {
            title_notify = "亲，今天是" + holidayName + "啦！";
        } else {
            title_notify = "亲，还有" + days + "天就到" + holidayName + "啦！";
        }
        PendingIntent pendingIntent = getMainPendingIntent();
        Notification notification = getNotification(title_notify, content, bitmap, pendingIntent);
        doNotify(notification);
    }

    /**
     * 弹出实况告警信息
     */
    public void showWarnLive() {
        String type = dataMap.get("TYPE");
        String city = dataMap.get("CITY");
        String time = dataMap.get("TIME");
        String msg = dataMap.get("MSG");
        // The time comes first and the reading is appended by type. An unknown type appends
        // nothing, leaving only the city and time.
        String title = time + " ";
        // The high and low variants of temperature and humidity produce the same wording; the type
        // only decides which map key is read.
        if (type.equals("temp_h")) {
            String temp = dataMap.get("TEMP");
            title += "气温" + temp + "℃";
        } else if (type.equals("temp_l")) {
            String temp = dataMap.get("TEMP");
            title += "气温" + temp + "℃";
        } else if (type.equals("vis_l")) {
            String vis = dataMap.get("VIS");
            title += "能见度" + vis + "m";
        } else if (type.equals("hum_h")) {
            String hum = dataMap.get("HUM");
            title += "湿度" + hum + "%";
        } else if (type.equals("hum_l")) {
            String hum = dataMap.get("HUM");
            title += "湿度" + hum + "%";
        } else if (type.equals("rain_h")) {
            String rain = dataMap.get("RAIN");
            title += "小时雨量" + rain + "mm";
        } else if (type.equals("wspeed_h")) {
            String wspeed = dataMap.get("WSPEED");
            title += "风速" + wspeed + "m/s";
        }
        // With CITY c, TIME t, type "rain_h" and RAIN "25", the title becomes "c t 小时雨量25mm".
        title = city + " " + title;
        Notification notification = getMainNotification(title, msg, null);
        doNotify(notification);
    }

    /**
     * 弹出预警信息
     */
    public void showWarn() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String fileName = dataMap.get("ICO");// 图片名字
        String id = dataMap.get("ID");
        Bitmap bitmap = null;

        try (InputStream isb = context.getResources().getAssets()
                    .open("img_warn/" + fileName + ".png")) {
            bitmap = BitmapFactory.decodeStream(isb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These keys travel inside the "extra_bundle" extra that getNotification adds to the
        // intent for ActivityWarnDetails.
        Bundle bundle = new Bundle();
        bundle.putString("type", "warn");
        bundle.putString("t", title);
        bundle.putString("i", fileName);
        bundle.putString("id", id);

        // The class-based overload wraps the intent with MainActivity beneath it and uses mId as
        // the request code.
        Notification notification = getNotification(title, content, null, ActivityWarnDetails.class, bundle);
        doNotify(notification);
    }

    /**
     * 弹出推送自动预警信息
     */
    public void showWarnPush() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String id = dataMap.get("ID");

        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        Notification notification = getNotification(title, content, null, WarnPushActivity.class, bundle);
        doNotify(notification);
    }

    /**
     * 进入气象预警详情
     */
    public void openWarnActivity() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String fileName = dataMap.get("ICO");// 图片名字
        String id = dataMap.get("ID");
        Bundle bundle = new Bundle();
        bundle.putString("type", "warn");
        bundle.putString("t", title);
        bundle.putString("i", fileName);
        bundle.putString("id", id);
        // Starts the screens at once rather than posting a notification; it builds the same bundle
        // as showWarn.
        openActivityWithMain(ActivityWarnDetails.class, bundle);
    }

    /**
     * 进入推送自动预警信息
     */
    public void openWarnPushActivity() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        String id = dataMap.get("ID");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Only the id is passed on to WarnPushActivity.
        openActivityWithMain(WarnPushActivity.class, bundle);
    }

    /**
     * 进入主界面
     */
    public void openMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes activities above a running MainActivity, and SINGLE_TOP hands it this
        // intent instead of creating a new one. NEW_TASK: the context is the application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 短时临近预报告
     */
    public void showWeatherPre() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        PendingIntent pendingIntent = getMainPendingIntent();
        Notification notification = getNotification(title, content, null, pendingIntent);
        doNotify(notification);
    }

    /**
     * 自动站预警通知
     */
    public void showZdzWarn() {
        String title = dataMap.get("TITLE");
        String content = dataMap.get("CONTENT");
        // Same shape as showWeatherPre: title and text from the map, and a tap opens MainActivity.
        doNotify(getNotification(title, content, null, getMainPendingIntent()));
    }


    private void doNotify(Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and no error is raised.
        if(manager == null) return;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // Creating a channel that already exists leaves it in place, so this is done on every
            // post. Below Android O no channel is needed, and the builder's channel id is ignored.
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
        }
        manager.notify(mId, notification);
    }

    private Notification getMainNotification(String title, String content, Bitmap bitmap) {
        return getNotification(title, content, bitmap, getMainPendingIntent());
    }

    private Notification getNotification(String title, String content, Bitmap bitmap, Class<?> cls, Bundle bundle) {
        // CLEAR_TOP closes activities above an existing instance of the target. The bundle goes in
        // as one extra, not as separate extras.
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_bundle", bundle);
        return getNotification(title, content, bitmap, getPendingIntentWithMain(intent));
    }

    private void openActivityWithMain(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_bundle", bundle);

        // startActivities launches every intent in order, so the target ends up on top with
        // MainActivity under it. The first intent's NEW_TASK lets a context that is not an
        // activity start them.
        Intent main = new Intent(context, MainActivity.class);// 内部多个activity跳转，加载main
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent[] intents = new Intent[]{
                main,
                intent
        };
        context.startActivities(intents);
    }

    private PendingIntent getMainPendingIntent() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // mId as request code keeps notifications with different ids from sharing one
        // PendingIntent; with the same id and intent, the existing one is reused and updated.
        return PendingIntent.getActivity(context, mId, intent, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private PendingIntent getPendingIntentWithMain(Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent[] intents = new Intent[]{
                main,
                intent
        };
        // getActivities shows the last intent and places the earlier ones on the back stack, so
        // back from the detail returns to MainActivity.
        return PendingIntent.getActivities(context, mId, intents, CommonUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private Notification getNotification(String title, String content, Bitmap bitmap, PendingIntent pendingIntent) {

        Bitmap largeIcon;
        if (bitmap == null) {
            // With no bitmap given, the launcher drawable is used and read as a BitmapDrawable.
            largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_launcher)).getBitmap();
        } else {
            largeIcon = bitmap;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_ztq_notification);
        builder.setLargeIcon(largeIcon);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setAutoCancel(true);
        builder.setTicker("知天气");
        // PRIORITY_MAX and DEFAULT_ALL (sound, vibration, lights) take effect below Android O;
        // from O on, the channel's high importance decides how it is shown.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentIntent(pendingIntent);

        // BigTextStyle lets long content expand past the single collapsed line; the title is
        // repeated as the expanded title.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(content);
        bigText.setBigContentTitle(title);
        builder.setStyle(bigText);
        return builder.build();
    }


    public void showWeather() {
    }

    private PendingIntent getDefalutIntent(int flags) {
        Intent intent = new Intent();
        return PendingIntent.getActivity(context, mId, intent, CommonUtils.getPendingIntentFlags(flags));
    }

    @SuppressWarnings("deprecation")
    public void showWeatherNotify() {
        // All fifteen keys must be present, because toString on a missing entry throws
        // NullPointerException.
        String iType = dataMap.get("TYPE").toString();
        String iCity = dataMap.get("CITY").toString();
        String iDay = dataMap.get("DAY").toString();
        String iD1_W1 = dataMap.get("D1_W1").toString();
        String iD1_ICO1 = dataMap.get("D1_ICO1").toString();
        String iD1_W2 = dataMap.get("D1_W2").toString();
        String iD1_ICO2 = dataMap.get("D1_ICO2").toString();
        String iD1_TL = dataMap.get("D1_TL").toString();
        String iD1_TH = dataMap.get("D1_TH").toString();
        String iD2_W1 = dataMap.get("D2_W1").toString();
        String iD2_ICO1 = dataMap.get("D2_ICO1").toString();
        String iD2_W2 = dataMap.get("D2_W2").toString();
        String iD2_ICO2 = dataMap.get("D2_ICO2").toString();
        String iD2_TL = dataMap.get("D2_TL").toString();
        String iD2_TH = dataMap.get("D2_TH").toString();

        String tips = "";
        String today_ico = "";
        String today_txt = "";
        String today_tmp = "";
        String tomorrow_ico = "";
        String tomorrow_txt = "";
        String tomorrow_tmp = "";
        boolean pred_day = true;
        // "早预报" uses the first-period fields with high ~ low, for example TH "30", TL "22" giving
        // "30 ~ 22℃". "晚预报" uses the second-period fields with the low only, giving "22 -- ℃". Any
        // other type leaves the texts empty and pred_day true.
        if (iType.equals("早预报")) {
            pred_day = true;
            tips = "早间天气预报";
            today_ico = iD1_ICO1;
            today_txt = iD1_W1;
            today_tmp = iD1_TH + " ~ " + iD1_TL;
            tomorrow_ico = iD2_ICO1;
            tomorrow_txt = iD2_W1;
            tomorrow_tmp = iD2_TH + " ~ " + iD2_TL;
        } else if (iType.equals("晚预报")) {
            pred_day = false;
            tips = "晚间天气预报";
            today_ico = iD1_ICO2;
            today_txt = iD1_W2;
            today_tmp = iD1_TL + " -- ";
            tomorrow_ico = iD2_ICO2;
            tomorrow_txt = iD2_W2;
            tomorrow_tmp = iD2_TL + " -- ";
        }

        //创建必要通知参数
        Notification notification = null;
        // 定义通知栏的自定义布局(Remoteview)
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notification_weatherpush_layout);
        Bitmap today_drawable;
        Bitmap tomorrow_drawable;
        // If either icon lookup throws, the images are left unset, but the text below is still
        // filled in and the notification is still posted.
        try {
            today_drawable = ZtqImageTool.getInstance().getWeatherIcon(context, pred_day, today_ico);
            tomorrow_drawable = ZtqImageTool.getInstance().getWeatherIcon(context, pred_day, tomorrow_ico);
            remoteViews.setImageViewBitmap(R.id.iv_today_weather, today_drawable);
            remoteViews.setImageViewBitmap(R.id.iv_tomorrow_weather, tomorrow_drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 定义通知栏的展示内容
        remoteViews.setTextViewText(R.id.tv_city, iCity);
        remoteViews.setTextViewText(R.id.tv_time, iDay);
        remoteViews.setTextViewText(R.id.tv_today_weather, today_txt);
        remoteViews.setTextViewText(R.id.tv_today_temp, today_tmp + "℃");
        remoteViews.setTextViewText(R.id.tv_tomorrow_weather, tomorrow_txt);
        remoteViews.setTextViewText(R.id.tv_tomorrow_temp, tomorrow_tmp + "℃");
        //设置通知栏字体颜色
        remoteViews.setTextColor(R.id.tv_city, Color.BLACK);
        remoteViews.setTextColor(R.id.tv_time, Color.BLACK);
        remoteViews.setTextColor(R.id.tv_today_weather, Color.BLACK);
        remoteViews.setTextColor(R.id.tv_today_temp, Color.BLACK);
        remoteViews.setTextColor(R.id.tv_tomorrow_weather, Color.BLACK);
        remoteViews.setTextColor(R.id.tv_tomorrow_temp, Color.BLACK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContent(remoteViews)
                .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
                .setWhen(System.currentTimeMillis())
                .setTicker(tips)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(R.drawable.ic_launcher);
        //建立通知
        NotificationCompat.Builder builder1 = new NotificationCompat.Builder(context,CHANNEL_ID);
        // The posted notification uses the custom RemoteViews layout with sound as its only
        // default, and a tap opens MainActivity through mId's request code.
        builder1.setSmallIcon(R.drawable.ic_ztq_notification);
        builder1.setContent(remoteViews);
        builder1.setAutoCancel(true);
        builder1.setPriority(NotificationCompat.PRIORITY_MAX);
        builder1.setDefaults(Notification.DEFAULT_SOUND);
        builder1.setContentIntent(getMainPendingIntent());

        builder1.setTicker("知天气");
        notification = builder1.build();
        //发布通知
        doNotify(notification);
    }

}
