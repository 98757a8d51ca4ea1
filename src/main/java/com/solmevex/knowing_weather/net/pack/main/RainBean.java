package com.solmevex.knowing_weather.net.pack.main;

/**
 * 一个降水时间点。
 */
public class RainBean {
    /**
     * 降水时间点。
     */
    public String rain_time = "";
    /**
     * 降水强度。
     */
    public float rain_qd = Float.NaN;
}
