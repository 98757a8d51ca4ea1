/*
 * Plain holder for one station's wind record; the wind download packs fill every field as a
 * string.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

/**
 * 风力追踪具体台站信息
 *
 */
public class FltjZd {
    public String time ;
    public String county ;
    public String windpower ;
    public String winddirection ;
    public String windFengLi ; //风力等级
}
