package com.solmevex.knowing_weather.net.pack.service;

/**
 * 服务产品
 */
public class ServiceProductInfo {
    /**
     * 天气详情
     * 天气简评
     * 雨具省行计划
     */
    public String title = "";
    /**
     * 类型 0 为原网页
     * 1：原生界面
     * 2：原生简评
     */
    public String type = "";
    /**
     * 内容Url
     */
    public String html_url = "";
    /**
     * 产品更新时间
     */
    public String create_time = "";
    /**
     * 样式
     */
    public String style = "";

}
