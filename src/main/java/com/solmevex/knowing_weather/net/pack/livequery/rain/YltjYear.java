/*
 * Holds one row of the monthly rainfall table: twelve month values and twelve month labels as
 * strings, a year label and a total. updateTotal adds the twelve months exactly with BigDecimal,
 * counting null or empty months as zero. It stores the sum, rounded to one decimal place, in
 * total.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 每年的各个月信息
 */
public class YltjYear {
    // 每月的雨量
    public String month1;
    public String month2;
    public String month3;
    public String month4;
    public String month5;
    public String month6;
    public String month7;
    public String month8;
    public String month9;
    public String month10;
    public String month11;
    public String month12;
    // 月的解释
    public String month_name1 = "";
    public String month_name2 = "";
    public String month_name3 = "";
    public String month_name5 = "";
    public String month_name4 = "";
    public String month_name6 = "";
    public String month_name7 = "";
    public String month_name8 = "";
    public String month_name9 = "";
    public String month_name10 = "";
    public String month_name11 = "";
    public String month_name12 = "";
    public String year; // 年月
    /**
     * Starts empty and is filled either by updateTotal or directly by the parser, which sets a
     * dash for summary rows.
     */
    public String total = ""; // 总降雨量

    /**
     * 更新总降雨量
     */
    public void updateTotal() {
        // Example: months of 10.25 and 20.3 with ten empty months sum to 30.55. HALF_UP at one
        // place turns that into 30.6, and floatValue with String.valueOf then gives "30.6". A
        // value that new BigDecimal cannot parse throws NumberFormatException.
        float tot = stringToFloat(month1).add(stringToFloat(month2))
                .add(stringToFloat(month3)).add(stringToFloat(month4))
                .add(stringToFloat(month5)).add(stringToFloat(month6))
                .add(stringToFloat(month7)).add(stringToFloat(month8))
                .add(stringToFloat(month9)).add(stringToFloat(month10))
                .add(stringToFloat(month11)).add(stringToFloat(month12))
                .setScale(1, RoundingMode.HALF_UP).floatValue();
        total = String.valueOf(tot);
    }

    /**
     * String转BigDecimal，空串为0
     */
    private BigDecimal stringToFloat(String val) {
        BigDecimal big;
        // TextUtils.isEmpty is true for both null and "", so months never set and months read as
        // empty by optString both count as zero.
        if (!TextUtils.isEmpty(val)) {
            big = new BigDecimal(val);
        } else {
            big = BigDecimal.ZERO;
        }
        return big;
    }
}
