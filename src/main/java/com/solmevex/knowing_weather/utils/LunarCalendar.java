/*
 * Converts a Gregorian date into a lunar year, month, day and leap flag by counting whole days
 * from the table's base day, then subtracting lunar year lengths and month lengths read from the
 * packed per-year table until the remainder fits. The static helpers each decode one table entry,
 * and yearDays builds on the same month bits and on leapDays. The formatting methods turn the
 * stored fields into Chinese month and day names.
 */
package com.solmevex.knowing_weather.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 公历日期换算农历（1900-2100）
 */
public class LunarCalendar {

    /**
     * 每年一项：低4位为闰月月份（0 无闰月），第5至16位自高到低为1至12月是否大月（30天），
     * 第17位为闰月是否大月
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** 农历年（以正月初一为界） */
    public final int year;
    /** 农历月 1-12 */
    public final int month;
    /** 农历日 1-30 */
    public final int day;
    /** 是否闰月 */
    public final boolean leap;

    public LunarCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 1900年1月31日为农历1900年正月初一
        long base = Date.UTC(0, 0, 31, 0, 0, 0);
        // Both ends go through Date.UTC, so the difference is whole days with no time-zone or
        // daylight-saving remainder; the local calendar fields only decide which civil date is
        // meant.
        long target = Date.UTC(cal.get(Calendar.YEAR) - 1900, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        int offset = (int) ((target - base) / 86400000L);

        int y = 1900;
        int daysOfYear = 0;
        // Also stops at offset 0, so the base day itself stays in 1900 with offset 0, which
        // becomes day 1 of month 1.
        while (y < 2101 && offset > 0) {
            daysOfYear = yearDays(y);
            if (offset < daysOfYear) {
                break;
            }
            offset -= daysOfYear;
            y++;
        }
        int leapMonth = leapMonth(y);
        boolean isLeap = false;
        int m = 1;
        // Month m is consumed before its leap month: if the leap month is 4 and the remainder
        // after month 4 is under leapDays, the result is leap month 4.
        for (; m <= 12; m++) {
            int days = monthDays(y, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (m == leapMonth) {
                int leapDays = leapDays(y);
                if (offset < leapDays) {
                    isLeap = true;
                    break;
                }
                offset -= leapDays;
            }
        }
        year = y;
        month = m;
        // The remainder is zero-based, so offset 0 is day 1.
        day = offset + 1;
        leap = isLeap;
    }

    static int leapMonth(int y) {
        return LUNAR_INFO[y - 1900] & 0xf;
    }

    static int leapDays(int y) {
        if (leapMonth(y) == 0) {
            return 0;
        }
        return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    static int monthDays(int y, int m) {
        // Month 1 tests 0x8000 and month 12 tests 0x10, following the 0x10000 >> m shift.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    static int yearDays(int y) {
        // 348 is twelve 29-day months; each set bit from 0x8000 down to 0x10 adds a day for a
        // 30-day month, and the leap month's length is added last.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[y - 1900] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(y);
    }

    /**
     * 月名，如 "闰四月"、"腊月"
     */
    public String getMonthString() {
        // month is 1-based, hence month - 1; a leap month only gains the 闰 prefix.
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月";
    }

    /**
     * 日名，如 "初八"、"二十"、"廿一"
     */
    public String getDayString() {
        // Whole tens are special-cased because the general formula would turn day 10 into
        // DAY_TENS[1] + DIGITS[9], which reads "十十".
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // day / 10 picks the prefix and (day - 1) % 10 the digit: day 21 gives 廿 + 一, day 8 gives
        // 初 + 八.
        return DAY_TENS[day / 10] + DIGITS[(day - 1) % 10];
    }

    /**
     * 如 "农历腊月初八"
     */
    @Override
    public String toString() {
        return "农历" + getMonthString() + getDayString();
    }
}
