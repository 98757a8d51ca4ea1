/*
 * One point of a trend series, filled by PackFycxTrendDown. All four fields default to empty
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

public class FycxMapBean {
    /** 时间_x轴 */
    public String dt = "";
    /** 数值 */
    public String val = "";
    /** 全称 */
    public String fulldt = "";
    /** 风向 */
    public String wind_dir = "";
}
