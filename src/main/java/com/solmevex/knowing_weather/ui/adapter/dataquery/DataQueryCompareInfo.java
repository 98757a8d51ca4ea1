/*
 * One comparison column; every field starts as an empty string, not null.
 */
package com.solmevex.knowing_weather.ui.adapter.dataquery;

/**
 * 数据对比表中的一行：月份和两个年份的值
 */
public class DataQueryCompareInfo {
    public String month = "";
    public String firstYearValue = "";
    public String secondYearValue = "";
}
