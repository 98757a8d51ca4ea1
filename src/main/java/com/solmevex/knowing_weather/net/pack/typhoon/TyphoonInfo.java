package com.solmevex.knowing_weather.net.pack.typhoon;

/**
 * 台风列表项
 */
public class TyphoonInfo {
    /** 台风名称 **/
    public String name = "";
    /** 台风编号 **/
    public String code = "";
    /** 日期 **/
    public String date = "";
}
