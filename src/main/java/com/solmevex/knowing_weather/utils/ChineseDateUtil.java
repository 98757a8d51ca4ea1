/*
 * Wraps a LunarCalendar built from the calendar's time. It formats the year as a stem-branch name
 * and passes the month and day strings through.
 */
package com.solmevex.knowing_weather.utils;

import java.util.Calendar;

/**
 * 黄历：干支纪年与农历月日
 */
public class ChineseDateUtil {

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    private final LunarCalendar lunar;

    public ChineseDateUtil(Calendar calendar) {
        lunar = new LunarCalendar(calendar.getTime());
    }

    /**
     * 干支年，如 "甲辰年"
     */
    public String getChinaYear() {
        // Year 4 maps to offset 0. Example: year 64 gives n=60 with both indices 0, so 甲子年; year 5
        // gives 乙丑年. The year must be at least 4 for the indices to be non-negative.
        int n = lunar.year - 4;
        return GAN[n % 10] + ZHI[n % 12] + "年";
    }

    public String getChinaMonthString() {
        return lunar.getMonthString();
    }

    public String getChinaDayString() {
        return lunar.getDayString();
    }
}
