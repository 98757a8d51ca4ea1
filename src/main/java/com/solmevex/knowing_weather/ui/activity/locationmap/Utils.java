/*
 * Static helpers for the continuous location service: they format a fix as text, build the
 * service's foreground notification on a low-importance channel, and create the package-scoped
 * close broadcast that NotiService listens for.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.solmevex.knowing_weather.R;

/**
 * 持续定位（心跳）服务用到的工具
 */
public class Utils {

    /** 关闭持续定位服务的广播 */
    public static final String CLOSE_BRODECAST_INTENT_ACTION_NAME = "com.solmevex.knowing_weather.CLOSE_LOCATION_SERVICE";

    private static final String CHANNEL_ID = "LOCATION_SERVICE_CHANNEL_ID";
    private static final String CHANNEL_NAME = "持续定位";

    private Utils() {
    }

    /**
     * 定位结果字符串：纬度,经度,定位时间
     */
    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            // A null fix yields null rather than a string.
            return null;
        }
        // Fields are joined with commas and no spaces; the time is whatever AMapLocation.getTime
        // returns.
        return location.getLatitude() + "," + location.getLongitude() + "," + location.getTime();
    }

    /**
     * 持续定位服务的前台通知
     */
    public static Notification buildNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 a notification needs an existing channel; creating one whose ID already
            // exists adds no second channel, so calling this on every build is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        // Ongoing keeps the user from swiping the notification away, and low importance keeps it
        // silent.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ztq_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("正在定位")
                .setOngoing(true)
                .build();
    }

    /**
     * 关闭持续定位服务的广播，只发给本应用
     */
    public static Intent getCloseBrodecastIntent() {
        Intent intent = new Intent(CLOSE_BRODECAST_INTENT_ACTION_NAME);
        // Setting the package limits delivery to this application's receivers, which fits the
        // not-exported registration in NotiService.
        intent.setPackage("com.solmevex.knowing_weather");
        return intent;
    }
}
