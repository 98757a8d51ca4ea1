/*
 * Parses a forecast response into list, one WeekWeatherInfo per object in "week", and derives
 * weekList from it. The accessors treat entry 1 as today and leave out entry 0: getToday,
 * getThreeDay and getWeekDay all start at index 1. Because weekList is rebuilt only after list is
 * refilled, fillData must run before weekList or the accessors give useful data.
 */
package com.solmevex.knowing_weather.net.pack.week;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackForecast10Down extends BasePackDown {
    public String sys_time;
    public long sys_time_l = 0;
    public String up_time = "";

    public List<WeekWeatherInfo> list = new ArrayList<WeekWeatherInfo>();

    public List<WeekWeatherInfo> weekList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {

        // When sys_time is empty, sys_time_l falls back to the current time in milliseconds. A
        // non-numeric value makes Long.valueOf throw NumberFormatException, which this method does
        // not catch.
        sys_time = json.optString("sys_time");
        if (!TextUtils.isEmpty(sys_time)) {
            sys_time_l = Long.valueOf(sys_time);
        } else {
            sys_time_l = System.currentTimeMillis();
        }
        up_time = json.optString("up_time");
        JSONArray week = json.optJSONArray("week");

        // Returning before the clears means a response without "week" keeps the previous list and
        // weekList.
        if (week == null) {
            return;
        }
        list.clear();

        for (int i = 0; i < week.length(); i++) {
            JSONObject item = week.optJSONObject(i);
            // Entries that are not objects are skipped, so positions in list can differ from
            // positions in the JSON array.
            if (item == null) {
                continue;
            }
            WeekWeatherInfo info = new WeekWeatherInfo();
            info.gdt = item.optString("gdt");
            info.week = item.optString("week");
            info.higt = item.optString("higt");
            info.lowt = item.optString("lowt");
            info.weather = item.optString("weather");
            info.wd_day = item.optString("wd_day");
            info.wd_day_ico = item.optString("wd_day_ico");
            info.wd_night = item.optString("wd_night");
            info.wd_night_ico = item.optString("wd_night_ico");
            info.wind_dir_day = item.optString("wind_dir_day");
            info.wind_dir_night = item.optString("wind_dir_night");
            info.wind_speed_day = item.optString("wind_speed_day");
            info.wind_speed_night = item.optString("wind_speed_night");
            info.is_night = item.optString("is_night");
            info.yb_desc = item.optString("yb_desc");
            info.yb_time = item.optString("yb_time");
            info.w_date = item.optString("w_date");
            list.add(info);
        }
        // Rebuilt from the new list, so for 10 parsed days weekList holds the last 9.
        weekList.clear();
        weekList.addAll(getWeekDay());
    }

    /**
     * Uses index 1 from getTodayIndex. With 0 or 1 entries the size check fails (for example 1 <=
     * 1) and null is returned.
     */
    public WeekWeatherInfo getToday() {
        int todayIndex = getTodayIndex();
        if (list == null || list.size() <= todayIndex) {
            return null;
        }
        return list.get(todayIndex);
    }

    /**
     * With four or more entries, returns entries 1 to 3; otherwise a copy of the whole list,
     * entry 0 included.
     */
    public List<WeekWeatherInfo> getThreeDay() {
        if (list == null) {
            return null;
        } else {
            if (list.size() >= 4) {
                return new ArrayList<>(list.subList(1, 4));
            } else {
                return new ArrayList<>(list);
            }
        }
    }

    /**
     * Returns a copy of every entry except the first, so callers can change it without touching
     * list. Ten entries give indexes 1 to 9; an empty list gives a new empty list.
     */
    public List<WeekWeatherInfo> getWeekDay() {
        if (list == null) {
            return null;
        } else {
            if (list.isEmpty()) {
                return new ArrayList<>(list);
            } else {
                return new ArrayList<>(list.subList(1, list.size()));
            }
        }
    }

    /**
     * Fixed at 1, in line with getWeekDay and getThreeDay, which also leave out entry 0.
     */
    public int getTodayIndex() {
        return 1;
    }
}
