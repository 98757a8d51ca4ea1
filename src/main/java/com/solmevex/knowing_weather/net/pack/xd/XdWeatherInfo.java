/*
 * Serializable travel-weather entry filled by PackXdWeatherListDown; that parser leaves its update
 * field at the empty default.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

/**
 * 出行天气信息
 */
public class XdWeatherInfo implements Serializable {

    public String time1 = "";

    /**
     * 出行天气置信度
     */
    public String chance = "";

    /**
     * 出行天气置信度
     */
    public String chance1 = "";

    public String update = "";
    public String time = "";
    public String type = "";
    /**
     * 出行天气的图标链接
     */
    public String url = "";

    public String path_url = "";
}
