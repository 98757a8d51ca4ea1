/*
 * One topic entry filled by PackTravelWeatherColumnDown; every field is a string defaulting to
 * empty, coordinates included.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import java.io.Serializable;

/**
 * 旅游气象专题中一个模块(专题)内容
 */
public class TravelWeatherSubject implements Serializable{
    /**
     * Implements Serializable so instances can be written whole; the fixed serialVersionUID keeps
     * saved forms readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 城市名
     */
    public String name = "";
    /**
     * 标题
     */
    public String title = "";
    /**
     * 景区或者专题
     */
    public String key_type = "";
    /**
     * 跳转地址
     */
    public String link_url = "";
    /**
     * 是否带下载地图
     */
    public String is_line = "";
    /**
     * 交通图标
     */
    public String traffic_ico = "";
    /**
     * 专题编号
     */
    public String subject_id = "";
    /**
     * 经度
     */
    public String log = "";
    /**
     * 纬度
     */
    public String lat = "";
}
