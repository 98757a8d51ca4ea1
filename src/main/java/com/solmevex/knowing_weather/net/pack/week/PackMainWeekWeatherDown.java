/*
 * Parses the seven-day forecast response into a list of WeekWeatherInfo entries and derives a
 * three-day view from it. fillData reads the top-level key and times. It turns each object in the
 * 'week' array into an entry and fills that entry's display temperatures. It then calls
 * fillThreeDay, which copies entries starting at getTodayIndex into threeWeatherList. getToday and
 * getThreeDay read weekWeatherList afterwards, so they return data only after fillData has run on
 * a response that has a 'week' array.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 未来7天的实体
 */
public class PackMainWeekWeatherDown extends BasePackDown {

    /**
     * 区县
     */
    public String key;
    /**
     * 系统时间
     */
    public String sys_time;

    public String up_time = "";

    /**
     * Numeric form of sys_time. When the response has no sys_time, or an empty one, fillData falls
     * back to the device's current time in milliseconds.
     */
    public long sys_time_l;

    /**
     * 一周的气象信息列表
     */
    public RealmList<WeekWeatherInfo> weekWeatherList;
    /**
     * 三天的气象信息列表
     */
    public RealmList<WeekWeatherInfo> threeWeatherList;

    @Override
    public void fillData(JSONObject json) {
        // 区县
        key = json.optString("key");
        // 系统时间
        sys_time = json.optString("sys_time");
        // When present, sys_time must be a plain decimal long, e.g. "12345" gives 12345L. A value
        // such as "12:30" makes Long.valueOf throw NumberFormatException out of fillData.
        if(sys_time != null && !"".equals(sys_time)){
            sys_time_l = Long.valueOf(sys_time);
        }else{
            sys_time_l = System.currentTimeMillis();
        }
        up_time = json.optString("up_time");
        // 一周的气象信息列表
        JSONArray array = json.optJSONArray("week");
        // If the response has no 'week' array, neither list is rebuilt. Both keep whatever an
        // earlier fillData left in them, which is null on a fresh instance.
        if (array != null) {
            weekWeatherList = new RealmList<>();
            for (int i = 0; i < array.length(); i++) {
                WeekWeatherInfo weekWeatherInfo = new WeekWeatherInfo();
                JSONObject object = array.optJSONObject(i);
                // Null array slots are skipped rather than added as empty entries. When such slots
                // occur, a list index can be lower than the matching JSON index.
                if (object != null) {
                    // 日期
                    weekWeatherInfo.gdt = object.optString("gdt");
                    // 星期
                    weekWeatherInfo.week = object.optString("week");
                    // 最高温度
                    weekWeatherInfo.higt = object.optString("higt");
                    // 最低温度
                    weekWeatherInfo.lowt = object.optString("lowt");
                    // 当日天气概况
                    weekWeatherInfo.weather = object.optString("weather");
                    // 白天的天气编码
                    weekWeatherInfo.wd_day = object.optString("wd_day");
                    // 白天的天气图标编码
                    weekWeatherInfo.wd_day_ico = object.optString("wd_day_ico");
                    // 夜间的天气编码
                    weekWeatherInfo.wd_night = object.optString("wd_night");
                    // 夜间的天气图标编码
                    weekWeatherInfo.wd_night_ico = object.optString("wd_night_ico");
                    // 白天的风向名称
                    weekWeatherInfo.wind_dir_day = object.optString("wind_dir_day");
                    // 夜间的风向名称
                    weekWeatherInfo.wind_dir_night = object.optString("wind_dir_night");
                    // 白天的风速（公里/小时）
                    weekWeatherInfo.wind_speed_day = object.optString("wind_speed_day");
                    // 夜间的风速（公里/小时）
                    weekWeatherInfo.wind_speed_night = object.optString("wind_speed_night");
                    // 是否夜间（0=白天，1=夜晚）
                    weekWeatherInfo.is_night = object.optString("is_night");
                    // 指数预报概况
                    weekWeatherInfo.yb_desc = object.optString("yb_desc");
                    // 实况更新时间
                    weekWeatherInfo.yb_time = object.optString("yb_time");

                    // 温度
                    weekWeatherInfo.setShowTemperature();
                    weekWeatherList.add(weekWeatherInfo);
                }

            }
            // Runs only after every week entry has been added, because fillThreeDay indexes into
            // the finished list.
            fillThreeDay();
        }
    }

    /**
     * Clears threeWeatherList in place, creating it on first use, and adds up to three consecutive
     * entries starting at getTodayIndex. With getTodayIndex returning 1, seven entries give
     * indices 1, 2 and 3, and three entries give 1 and 2. One or zero entries leave the list
     * empty, because 1 exceeds size - 1.
     */
    private void fillThreeDay() {
        if (threeWeatherList == null) {
            threeWeatherList = new RealmList<>();
        }
        threeWeatherList.clear();
        int tomoroowIndex = getTodayIndex();
        if (tomoroowIndex > weekWeatherList.size() - 1) {
            return;
        }
        if (tomoroowIndex <= weekWeatherList.size() - 1) {
            threeWeatherList.add(weekWeatherList.get(tomoroowIndex));
        }
        int postTomoroowIndex = getTodayIndex() + 1;
        if (postTomoroowIndex <= weekWeatherList.size() - 1) {
            threeWeatherList.add(weekWeatherList.get(postTomoroowIndex));
        }
        int afterPostTomoroowIndex = getTodayIndex() + 2;
        if (afterPostTomoroowIndex <= weekWeatherList.size() - 1) {
            threeWeatherList.add(weekWeatherList.get(afterPostTomoroowIndex));
        }
    }

    /**
     * Fixed at 1, so index 0 is skipped by getToday and fillThreeDay, which both start counting
     * from this index.
     */
    public int getTodayIndex() {
        return 1;
    }

    /**
     * 获取今日数据
     */
    public WeekWeatherInfo getToday() {
        // Returns null when no week data has been parsed or the list has fewer than two entries.
        // For example, a one-entry list gives null and a two-entry list gives its second entry.
        if (weekWeatherList != null && weekWeatherList.size() > getTodayIndex()) {
            return weekWeatherList.get(getTodayIndex());
        }
        return null;
    }

    /**
     * 截取三天的数据
     */
    public List<WeekWeatherInfo> getThreeDay() {
        // Null when no week data was parsed. With four or more entries it copies indices 1 to 3.
        // With fewer than four it copies the whole list, including index 0. The result is a new
        // list, so changing it leaves weekWeatherList untouched.
        if (weekWeatherList != null) {
            List<WeekWeatherInfo> list;
            if (weekWeatherList.size() >= 4) {
                // The end index 4 is exclusive, so this takes the same three positions that
                // fillThreeDay picks when getTodayIndex is 1.
                list = new ArrayList<>(weekWeatherList.subList(1, 4));
            } else {
                list = new ArrayList<>(weekWeatherList);
            }
            return list;
        }
        return null;
    }
}
