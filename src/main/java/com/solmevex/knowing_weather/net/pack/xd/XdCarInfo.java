/*
 * Serializable record of one driving forecast point; every field is a string defaulting to empty,
 * so unset values read as "" rather than null.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdCarInfo implements Serializable {
    public String json = "";
    /**
     * 行车风险预报
     */
    public String risk = "";
    /**
     * 行车预报类型
     */
    public String type = "";

    /**
     * 降雨
     */
    public String rain = "";

    /**
     * 气温
     */
    public String tem = "";
    public String lat = "";
    public String lon = "";
    public String ico = "";
}
