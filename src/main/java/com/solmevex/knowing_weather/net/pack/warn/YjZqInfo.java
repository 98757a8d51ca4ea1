/*
 * Detail record for one reported disaster: its title, name, address and description, media URLs
 * for the thumbnail, large image, video and voice, the reporter and contact number, coordinates as
 * strings, and the publish and report times.
 */
package com.solmevex.knowing_weather.net.pack.warn;

/**
 * 预警信息-灾情上报-灾情详情
 */
public class YjZqInfo {

    public String zq_name;
    /**
     * 灾情地址
     */
    public String zq_addr;
    /**
     * 灾情说明
     */
    public String zq_desc;
    /**
     * 简图
     */
    public String tub_url;
    /**
     * 大图
     */
    public String pic_url;
    public String vid_url;
    /**
     * 语音地址
     */
    public String voi_url;

    public String nickname;
    public String pub_time;
    /**
     * 经度
     */
    public String lon;
    /**
     * 纬度
     */
    public String lat;
    public String mobile;
    public String zq_title;
    /**
     * 上报时间
     */
    public String zq_time;
}
