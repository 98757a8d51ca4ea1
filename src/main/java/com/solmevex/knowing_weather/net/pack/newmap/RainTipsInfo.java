package com.solmevex.knowing_weather.net.pack.newmap;

/**
 * 雨量预报
 *
 */
public class RainTipsInfo {

    /**
     * 时间描述，单位分钟
     */
    public String time_des;
    /**
     * 降雨量
     */
    public String rain;

}
