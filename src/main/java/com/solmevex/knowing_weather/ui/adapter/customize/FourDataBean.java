package com.solmevex.knowing_weather.ui.adapter.customize;

/**
 * 四列表格的一行：站点、数值、阈值、日期/时段
 */
public class FourDataBean {
    public String station;
    public String value;
    public String sill;
    public String time;

    public FourDataBean(String station, String value, String sill, String time) {
        this.station = station;
        this.value = value;
        this.sill = sill;
        this.time = time;
    }
}
