/*
 * Holds one "datalist" item as PackServiceTwoChannelDown fills it; every field starts empty.
 */
package com.solmevex.knowing_weather.net.pack.service;

public class ServiceChannelInfo {
    /**
     * ID
     */
    public String id = "";
    /**
     * 一级栏目 icon
     */
    public String icon = "";
    /**
     * 栏目名称
     */
    public String ch_name = "";
}
