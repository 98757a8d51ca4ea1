/*
 * Holds one station's forecast value, wind-free integer part and position, and sorts by value so a
 * list can be ranked from lowest to highest.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

public class MinhouForecastBean implements Comparable<MinhouForecastBean> {
    /** 预报时间 */
    public String pub_time = "";
    public float value = Float.NaN;
    public int fx = 0;
    /** 名称  */
    public String stationName = "";
    /** 站点 */
    public String stationid = "";
    /** 经度  */
    public double lon = Double.NaN;
    /** 纬度  */
    public double lat = Double.NaN;

    @Override
    public int compareTo(MinhouForecastBean other) {
        // Float.compare places NaN after every number, so entries whose value failed to parse sort
        // to the end.
        return Float.compare(this.value, other.value);
    }
}
