/*
 * Parses a live weather response with getString, so every key is required. It then builds
 * winddir_en from the compass characters in wind_dir, mapping each to E, W, S or N in the order
 * they appear.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气实况
 */
public class PackFycxXmSstqDown extends BasePackDown {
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

    @Override
    public void fillData(JSONObject root) {
        try {
            // The keys are read in this order. If one is missing, getString throws and the rest
            // are skipped: a missing visibility sets ct and humidity but leaves every later field,
            // including winddir_en, at its previous value.
            ct = root.getString("ct");
            humidity = root.getString("humidity");
            visibility = root.getString("visibility");
            vaporpressuser = root.getString("vaporpressuser");
            rainfall = root.getString("rainfall");
            upt = root.getString("upt");
            wind_dir = root.getString("wind_dir");
            wind_speed = root.getString("wind_speed");
            // Runs only when all eight keys were read, so it always works from the wind_dir of
            // this same response.
            winddir_en = winddirToEnglish();
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

    /**
     * "西南" maps to W, then S, giving "WS". Characters other than the four compass ones add
     * nothing.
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
        // Stays '\0' for any character outside the four cases, which tells the caller to skip it.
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
