package com.solmevex.knowing_weather.ui.adapter.customize;

/**
 * 六列表格(风)的一行：站点、风速、风力、风向、阈值、日期/时段
 */
public class SixDataBean {
    public String station;
    public String speed;
    public String level;
    public String direction;
    public String sill;
    public String time;

    public SixDataBean(String station, String speed, String level, String direction, String sill, String time) {
        this.station = station;
        this.speed = speed;
        this.level = level;
        this.direction = direction;
        this.sill = sill;
        this.time = time;
    }
}
