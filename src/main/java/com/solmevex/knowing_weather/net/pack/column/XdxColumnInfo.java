/*
 * Holds one column entry parsed by PackXdxColumnDown; every value, including display order and
 * validity, is kept as a string.
 */
package com.solmevex.knowing_weather.net.pack.column;

/**
 * 栏目信息
 *
 */
public class XdxColumnInfo {

    /**
     * 栏目名称
     */
    public String name = "";

    /**
     * 地址
     */
    public String url = "";

    /**
     * 地区id
     */
    public String area_id = "";

    /**
     * 显示顺序
     */
    public String ordid = "";

    /**
     * 是否可用
     */
    public String is_valid = "";

    /**
     * id
     */
    public String id = "";

    public String is_show2 = "";

    /**
     * 默认图片地址
     */
    public String icon1 = "";

    /**
     * 选中时图片地址
     */
    public String icon2 = "";

    /**
     * 获取默认图片地址
     */
    public String getIcon1Url() {
        // Prefixes icon1 with a fixed server path; an empty icon1 yields only the prefix.
        return "http://www.weather-service.example:8099/ftp/" + icon1;
    }
}
