/*
 * Holds one station's position, its value kept as text, and whether it belongs to realtime or
 * forecast data.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

public class MinhouStationBean {
    /** 经度  */
    public double lon = Double.NaN;
    /** 纬度  */
    public double lat = Double.NaN;
    /** 数值  */
    public String val = "";
    /** 站点  */
    public String stationid = "";
    /** 自定义类型 */
    public Type type;

    public enum Type {
        /** 实況 */
        REALTIME,
        /** 预报 */
        FORECAST
    }
}
