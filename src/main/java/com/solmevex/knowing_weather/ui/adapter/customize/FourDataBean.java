/*
 * Holds one row of four display strings, read by AdapterAuto4Data as columns in field order.
 */
package com.solmevex.knowing_weather.ui.adapter.customize;

/**
 * 四列表格的一行
 */
public class FourDataBean {
    public String data1;
    public String data2;
    public String data3;
    public String data4;

    public FourDataBean(String data1, String data2, String data3, String data4) {
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
    }
}
