/*
 * Holds one row of six display strings; AdapterAuto6Data shows data1 to data6 as station, speed,
 * level, direction, sill and time.
 */
package com.solmevex.knowing_weather.ui.adapter.customize;

/**
 * 六列表格的一行
 */
public class SixDataBean {
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;

    public SixDataBean(String data1, String data2, String data3, String data4, String data5,
                       String data6) {
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.data6 = data6;
    }
}
