package com.solmevex.knowing_weather.net.pack.gs;

import java.io.Serializable;

/**
 * 历史监测点详情 */
public class HistoricalMonitorInfo implements Serializable {
    /**
     * Fields default to empty strings, so a fresh instance never holds null.
     */
    public String time = "" ;//时间
    public String rain = "" ;//降雨量
    public String visibility = "" ;//能见度
    public String winddir = "" ;//风向
    public String tem = "" ;//温度
    public String winSpeed= "" ;//风速
    public String winPower= "" ;//风速档级
}
