/*
 * Names the solar term in effect on a date from the sun's apparent longitude at the end of that
 * day in UTC+8, one name per 15-degree sector.
 */
package com.solmevex.knowing_weather.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 二十四节气：由太阳视黄经计算（Meeus 低精度公式，误差约一刻钟）
 */
public class SolarTermsUtil {

    /** 自小寒（黄经285度）起，每15度一个节气 */
    private static final String[] TERM_NAMES = {
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    private final Calendar calendar;

    public SolarTermsUtil(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * 该日期所在的节气（最近一个已到的节气），节气当天即为该节气；日期按北京时间
     */
    public String getSolartermsNameNew() {
        // Using the next day's start means a term beginning at any time on the date already
        // counts; the date fields come from the given calendar in its own zone.
        Calendar endOfDay = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        endOfDay.clear();
        endOfDay.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endOfDay.add(Calendar.DAY_OF_MONTH, 1);
        double longitude = sunLongitude(endOfDay.getTimeInMillis());
        int k = (int) Math.floor(longitude / 15.0);
        // Sector k starts at 15k degrees and 小寒 is sector 19, hence the shift: 0 degrees gives k =
        // 0 and index 5, 春分.
        return TERM_NAMES[(k - 19 + 24) % 24];
    }

    /**
     * 太阳视黄经，度，[0, 360)
     */
    static double sunLongitude(long utcMillis) {
        // 儒略日（计入约69秒的力学时差）
        double jd = (utcMillis + 69000L) / 86400000.0 + 2440587.5;
        // Julian centuries since J2000.0, the time argument of the formulas below.
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        // Java's % keeps the dividend's sign, so a negative remainder is lifted into [0, 360).
        lambda %= 360.0;
        return lambda < 0 ? lambda + 360.0 : lambda;
    }
}
