/*
 * Lazily created singleton that provides millisecond unit constants, refresh-time text, a
 * day/night/early label for a timestamp, and the day-difference count that getRefreshTime uses to
 * choose its format.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.text.format.Time;

import java.util.Calendar;

/**
 * 时间处理相关工具
 */
public class TimeTool {

    private static TimeTool instance;

    /**
     * Millisecond constants; DAY works out to 86,400,000.
     */
    public final long SECOND = 1000L;
    public final long MINUTE = 60 * SECOND;
    public final long HOUR = 60 * MINUTE;
    public final long DAY = 24 * HOUR;

    private TimeTool() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static TimeTool getInstance() {
        if (instance == null) {
            instance = new TimeTool();
        }
        return instance;
    }

    /**
     * 获取刷新时间
     *
     * @param refreshTime 刷新时间
     * @return if days ago > 0, return: xx天前, else: HH:mm
     */
    public String getRefreshTime(long refreshTime) {
        // A refresh three days back gives "3天前"; a refresh the same day at 9:05 local time gives
        // "09:05".
        int daysAgo = getDaysAgo(refreshTime);
        if (daysAgo > 0) {
            return String.format("%d天前", daysAgo);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(refreshTime);
            int h = cal.get(Calendar.HOUR_OF_DAY);
            int m = cal.get(Calendar.MINUTE);
            return String.format("%02d:%02d", h, m);
        }
    }

    /**
     * 获取当前时间的类型
     *
     * @param timeStamp 系统时间戳
     */
    public TimeType getTimeType(long timeStamp) {
        // Reads hour and minute in the device time zone. Before 06:40 is EARLY, from 18:31 on is
        // NIGHT, and 06:40 through 18:30 is DAY; for example 18:30 gives DAY, 18:31 gives NIGHT
        // and 06:39 gives EARLY.
        Time time = new Time();
        time.set(timeStamp);
        if (time.hour < 6 || (time.hour == 6 && time.minute < 40)) {
            return TimeType.EARLY;
        } else if (time.hour > 18 || (time.hour == 18 && time.minute > 30)) {
            return TimeType.NIGHT;
        } else {
            return TimeType.DAY;
        }
    }

    /**
     * 计算给定时间离现在距离的天数
     */
    public int getDaysAgo(long refreshTime) {
        // Counts whole elapsed days by integer division. Under one day, it compares the time since
        // UTC midnight (epoch millis modulo DAY) of both timestamps. If the refresh time of day is
        // later than now, the refresh fell before midnight. Example: now 01:00 UTC, refresh 23:00
        // UTC the day before; days is 0 and 82,800,000 > 3,600,000, so the result is 1.
        long currentTime = System.currentTimeMillis();
        int days = (int) ((currentTime - refreshTime) / DAY);
        if (days >= 1) {
            return days;
        }
        long timeCurrentOfDay = currentTime % DAY;
        long timeRefreshOfDay = refreshTime % DAY;
        if (timeRefreshOfDay > timeCurrentOfDay) {
            return 1;
        }
        return days;
    }

    /**
     * Labels returned by getTimeType.
     */
    public enum TimeType {
        /**
         * 白天
         */
        DAY,
        /**
         * 夜晚
         */
        NIGHT,
        /**
         * 凌晨
         */
        EARLY
    }

}
