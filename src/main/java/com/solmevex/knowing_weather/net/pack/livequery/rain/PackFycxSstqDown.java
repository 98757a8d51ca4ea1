/*
 * Parses a single-station live weather response. Every field is read with optString, so a missing
 * key yields an empty string instead of an exception. After that, winddir_en is derived from
 * wind_dir, keeping only the four compass characters and mapping them to E, W, S or N.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 天气实况---单站
 */
public class PackFycxSstqDown extends BasePackDown {
    /** 时间 */
    public String ct = "";
    /** 湿度 */
    public String humidity = "";
    /** 能见度 */
    public String visibility = "";
    /** 水汽压 */
    public String vaporpressuser = "";
    /** 降雨量 */
    public String rainfall = "";
    /** 气温 */
    public String upt = "";
    /** 风向 */
    public String wind_dir = "";
    /** 风速 */
    public String wind_speed = "";

    public String winddir_en = "";

    /** 海拔 */
    public String altitude="";
    /** 站点名称 */
    public String stationname="";

    @Override
    public void fillData(JSONObject root) {
        ct = root.optString("ct");
        humidity = root.optString("humidity");
        visibility = root.optString("visibility");
        vaporpressuser = root.optString("vaporpressuser");
        rainfall = root.optString("rainfall");
        upt = root.optString("upt");
        wind_dir = root.optString("wind_dir");
        wind_speed = root.optString("wind_speed");
        altitude = root.optString("altitude");
        // Must come after wind_dir is assigned, because winddirToEnglish reads that field.
        winddir_en = winddirToEnglish();
        stationname = root.optString("stationname");

    }

    /**
     * Walks wind_dir one character at a time and appends each mapped letter in order. For example,
     * "东北风" gives E, then N, and the third character is dropped, so the result is "EN". If
     * wind_dir is empty, the result is also empty.
     */
    private String winddirToEnglish() {
        StringBuilder winddir = new StringBuilder();
        for (int i = 0; i < wind_dir.length(); i++) {
            char itemwd = wind_dir.charAt(i);
            char format = format(itemwd);
            if ('\0' != format) {
                winddir.append(format);
            }
        }
        return winddir.toString();
    }

    private char format(char itemwd) {
        // '\0' marks a character with no mapping, and the caller skips it rather than appending
        // it.
        char format = '\0';
        switch(itemwd){
            case '东':
                format = 'E';
                break;
            case '西':
                format = 'W';
                break;
            case '南':
                format = 'S';
                break;
            case '北':
                format = 'N';
                break;
        }
        return format;
    }
}
