/*
 * Parses a week of forecasts and derives views over it. fillData records the reference time, reads
 * each entry of the week array into a WeekWeatherInfo, then calls fillThreeDay, which copies up to
 * three entries starting at getTodayIndex into threeWeatherList. getIconPath, getToday and
 * getShareStr all read these lists, so they reflect the last fillData.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 周天气
 */
public class PackTravelWeekDown extends BasePackDown {
    public String key;
    /**
     * 参照标准时间
     */
    public String sys_time;

    public long sys_time_l;
    /**
     * 城市id
     */
    public String cityId = "";
    /**
     * 城市名称
     */
    public String cityName = "";
    /**
     * 时间
     */
    public String p_time = "";
    /**
     * title
     */
    public String p_name = "";

    public List<WeekWeatherInfo> weekWeatherList = new ArrayList<WeekWeatherInfo>();
    public List<WeekWeatherInfo> threeWeatherList = new ArrayList<WeekWeatherInfo>();

    @Override
    public void fillData(JSONObject json) {
        try {
            weekWeatherList.clear();
            sys_time = json.optString("sys_time");
            // optString returns an empty string for an absent key, so a missing sys_time falls
            // back to the device clock in milliseconds.
            if (sys_time == null || "".equals(sys_time)) {
                sys_time_l = System.currentTimeMillis();
            } else {
                // Long.valueOf throws NumberFormatException on non-numeric text; that is not a
                // JSONException, so it escapes fillData.
                sys_time_l = Long.valueOf(sys_time);
            }

            p_name = json.optString("p_name");
            p_time = json.optString("p_time");
            // Missing keys inside an entry become empty strings, but a missing week array throws
            // here and skips fillThreeDay.
            JSONArray array = json.getJSONArray("week");
            for (int i = 0; i < array.length(); i++) {
                WeekWeatherInfo item = new WeekWeatherInfo();
                JSONObject object = array.getJSONObject(i);
                item.gdt = object.optString("gdt");
                item.week = object.optString("week");
                item.higt = object.optString("higt");
                item.lowt = object.optString("lowt");
                item.weather = object.optString("weather");
                item.wd_day = object.optString("wd_day");
                item.wd_day_ico = object.optString("wd_day_ico");
                item.wd_night = object.optString("wd_night");
                item.wd_night_ico = object.optString("wd_night_ico");
                item.wind_dir_day = object.optString("wind_dir_day");
                item.wind_dir_night = object.optString("wind_dir_night");
                item.wind_speed_day = object.optString("wind_speed_day");
                item.wind_speed_night = object.optString("wind_speed_night");
                item.is_night = object.optString("is_night");
                item.yb_desc = object.optString("yb_desc");
                item.yb_time = object.optString("yb_time");
                item.setShowTemperature();
                weekWeatherList.add(item);
            }
            fillThreeDay();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the relative icon path for the entry at index, or an empty string past the end. With
     * wd_day_ico "01" the result is "weather_icon/daytime/w01.png"; for today's entry with
     * is_night "1" and wd_night_ico "02" it is "weather_icon/night/n02.png".
     */
    public String getIconPath(int index) {
        String rel = "";
        if (index > this.weekWeatherList.size() - 1) {
            return rel;
        }
        WeekWeatherInfo info = this.weekWeatherList.get(index);
        rel = "weather_icon/daytime/w" + info.wd_day_ico + ".png";
        if (index == getTodayIndex()) {
            if ("1".equals(info.is_night)) {
                rel = "weather_icon/night/n" + info.wd_night_ico + ".png";
            }
        }
        return rel;
    }

    /**
     * 获取今天
     * 
     * @return
     */
    public WeekWeatherInfo getToday() {
        // Null when the list is empty, since the today index is then past the end.
        if (this.getTodayIndex() > this.weekWeatherList.size() - 1) {
            return null;
        }

        return this.weekWeatherList.get(getTodayIndex());
    }

    /**
     * Copies up to three consecutive entries from the today index: seven days give entries 0, 1
     * and 2, two days give 0 and 1, and none gives an empty list.
     */
    private void fillThreeDay() {
        this.threeWeatherList.clear();
        int index = this.getTodayIndex();
        if (index > this.weekWeatherList.size() - 1) {
            return;
        }
        if (index <= this.weekWeatherList.size() - 1) {
            this.threeWeatherList.add(this.weekWeatherList.get(index));
        }
        index = this.getTodayIndex() + 1;
        if (index <= this.weekWeatherList.size() - 1) {
            this.threeWeatherList.add(this.weekWeatherList.get(index));
        }
        index = this.getTodayIndex() + 2;
        if (index <= this.weekWeatherList.size() - 1) {
            this.threeWeatherList.add(this.weekWeatherList.get(index));
        }
    }

    /**
     * Always 0, so the first entry of week is treated as today by getIconPath, getToday and
     * fillThreeDay.
     */
    public int getTodayIndex() {
        return 0;
    }

    /**
     * 习惯性获取未来三天天气
     * 
     * @return
     */
    public List<WeekWeatherInfo> getThreeDay() {
        return threeWeatherList;
    }

    public List<WeekWeatherInfo> getWeek() {
        return weekWeatherList;
    }

    /**
     * Builds a share line from up to three days, using the passed name rather than the cityName
     * field. Each day adds "gdt,weather,high~low℃," and the third drops the trailing comma, so one
     * day with gdt "d1", weather "w", 20 and 10 gives "C:d1,w,20~10℃," before the sign-off.
     */
    public String getShareStr(String cityName) {
        StringBuffer buffer = new StringBuffer();
        List<WeekWeatherInfo> list = this.getThreeDay();
        buffer.append(cityName + ":");
        if (list.size() > 0) {
            buffer.append(list.get(0).gdt + ",");
            buffer.append(list.get(0).weather + ",");
            buffer.append(list.get(0).higt + "~");
            buffer.append(list.get(0).lowt + "℃,");
        }
        if (list.size() > 1) {
            buffer.append(list.get(1).gdt + ",");
            buffer.append(list.get(1).weather + ",");
            buffer.append(list.get(1).higt + "~");
            buffer.append(list.get(1).lowt + "℃,");
        }
        if (list.size() > 2) {
            buffer.append(list.get(2).gdt + ",");
            buffer.append(list.get(2).weather + ",");
            buffer.append(list.get(2).higt + "~");
            buffer.append(list.get(2).lowt + "℃");
        }

        // Appended even when the list is empty, giving just the name, a colon and this text.
        buffer.append("。" + "@知天气。下载请戳：" + "http://www.app-download.example:8099/wap/");

        return buffer.toString();
    }

}
