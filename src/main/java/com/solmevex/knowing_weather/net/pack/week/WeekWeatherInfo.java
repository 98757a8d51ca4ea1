/*
 * Holds one day of forecast data as strings and turns it into display values. The speed, direction
 * and icon getters choose between day and night fields using is_night, where only "1" selects
 * night. getWeatherIcon folds the chosen icon code into a smaller set of codes, and
 * getWeatherBgName builds a name from the result. setShowTemperature must run after higt and lowt
 * are set, which is the order PackMainWeekWeatherDown.fillData uses.
 */
package com.solmevex.knowing_weather.net.pack.week;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 未来三天的气象信息
 */
public class WeekWeatherInfo implements Serializable {

    /**
     * 日期
     */
    public String gdt = "";
    /**
     * 星期
     */
    public String week = "";
    /**
     * 最高温度
     */
    public String higt = "";
    /**
     * 最低温度
     */
    public String lowt = "";
    /**
     * 当日天气概况
     */
    public String weather = "";
    /**
     * 白天的天气编码
     */
    public String wd_day = "";
    /**
     * 白天的天气图标编码
     */
    public String wd_day_ico = "";
    /**
     * 夜间的天气编码
     */
    public String wd_night = "";
    /**
     * 夜间的天气图标编码
     */
    public String wd_night_ico = "";
    /**
     * 白天的风向名称
     */
    public String wind_dir_day = "";
    /**
     * 夜间的风向名称
     */
    public String wind_dir_night = "";
    /**
     * 白天的风速（公里/小时）
     */
    public String wind_speed_day = "";
    /**
     * 夜间的风速（公里/小时）
     */
    public String wind_speed_night = "";
    /**
     * 温度
     */
    public String showTemperature1 = "";
    /**
     * Low-temperature display text, filled together with showTemperature1 by setShowTemperature.
     */
    public String showTemperature2 = "";
    /**
     * 是否夜间（0=白天，1=夜晚）
     */
    public String is_night = "";
    /**
     * 指数预报概况
     */
    public String yb_desc = "";
    /**
     * 实况更新时间
     */
    public String yb_time = "";

    public String w_date = "";

    public WeekWeatherInfo() {
    }

    /**
     * Any is_night value other than "1", including the empty default, returns the daytime speed.
     */
    public String getSpeed() {
        if ("1".equals(is_night)) {
            return wind_speed_night;
        }
        return wind_speed_day;
    }

    /**
     * Makes the same day/night choice as getSpeed, applied to the wind direction names.
     */
    public String getSpeedDir() {
        if ("1".equals(is_night)) {
            return wind_dir_night;
        }
        return wind_dir_day;
    }

    /**
     * 获取天气图标编码
     */
    private String getWeatherIcon() {
        // Starts from the daytime icon code and switches to the night code only when is_night is
        // "1".
        String weatherCode = wd_day_ico;
        if ("1".equals(is_night)) {
            weatherCode = wd_night_ico;
        }
        // Each branch maps a group of codes to one code from that group. For example, "03" gives
        // "07", "25" gives "10" and "20" gives "31". Codes that are their own group's result, such
        // as "00", come back unchanged.
        if ("00".equals(weatherCode)
                || "01".equals(weatherCode)
                || "02".equals(weatherCode)
                || "18".equals(weatherCode)) {
            return weatherCode;
        } else if ("07".equals(weatherCode)
                || "03".equals(weatherCode)) {
            return "07";
        } else if ("04".equals(weatherCode)
                || "05".equals(weatherCode)) {
            return "04";
        } else if ("08".equals(weatherCode)
                || "21".equals(weatherCode)) {
            return "08";
        } else if ("09".equals(weatherCode)
                || "22".equals(weatherCode)) {
            return "09";
        } else if ("10".equals(weatherCode)
                || "11".equals(weatherCode)
                || "12".equals(weatherCode)
                || "23".equals(weatherCode)
                || "24".equals(weatherCode)
                || "25".equals(weatherCode)) {
            return "10";
        } else if ("14".equals(weatherCode)
                || "06".equals(weatherCode)
                || "19".equals(weatherCode)) {
            return "14";
        } else if ("15".equals(weatherCode)
                || "26".equals(weatherCode)
                || "13".equals(weatherCode)) {
            return "15";
        } else if ("16".equals(weatherCode)
                || "27".equals(weatherCode)
                || "17".equals(weatherCode)
                || "28".equals(weatherCode)) {
            return "16";
        } else if ("29".equals(weatherCode)
                || "30".equals(weatherCode)) {
            return "29";
        } else if ("20".equals(weatherCode)
                || "31".equals(weatherCode)) {
            return "31";
        } else if ("32".equals(weatherCode)) {
            return "32";
        } else {
            // Codes in no group, including the empty string, pass through as they are.
            return weatherCode;
        }
    }

    public String getWeatherBgName() {
        String imageCode = getWeatherIcon();
        // An empty or null code yields null rather than a bare "weather_bg_". Otherwise code "05",
        // for example, maps to "04" and gives "weather_bg_04".
        if (!TextUtils.isEmpty(imageCode)) {
            return "weather_bg_" + imageCode;
        }
        return null;
    }

    /**
     * Joins the two strings with no separator; if both are empty the result is the empty string.
     */
    public String getWeatherContent() {
        return yb_desc + yb_time;
    }

    /**
     * Appends the Celsius sign to the raw strings, e.g. higt "25" and lowt "18" give "25℃" and
     * "18℃". Empty inputs give just "℃".
     */
    public void setShowTemperature() {
        showTemperature1 = higt + "℃";
        showTemperature2 = lowt + "℃";
    }

    /**
     * 获取气象图标在assets中的路径
     */
    public String getWeatherIconPath(boolean isDay) {
        // Uses the raw day or night icon code, not the grouped code from getWeatherIcon. The
        // caller's isDay decides, independent of is_night. For example, isDay true with wd_day_ico
        // "01" gives "weather_icon/daytime/w01.png", while false reads the night folder with an
        // "n" prefix.
        return isDay ? "weather_icon/daytime/w" + wd_day_ico + ".png" : "weather_icon/night/n" + wd_night_ico + ".png";
    }

}
