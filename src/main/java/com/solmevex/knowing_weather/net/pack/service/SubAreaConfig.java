/*
 * Plain holder of three string fields, each starting empty rather than null.
 */
package com.solmevex.knowing_weather.net.pack.service;

/**
 * 下级天气预报配置信息
 */
public class SubAreaConfig {
    public String s_id = "";
    public String s_area_id = "";
    public String s_name = "";
}
