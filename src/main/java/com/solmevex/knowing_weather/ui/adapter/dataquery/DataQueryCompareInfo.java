package com.solmevex.knowing_weather.ui.adapter.dataquery;

/**
 * 历年对比表的一列：月份与两个年份的值
 */
public class DataQueryCompareInfo {
    public String month = "";
    public String firstYearValue = "";
    public String secondYearValue = "";
}
