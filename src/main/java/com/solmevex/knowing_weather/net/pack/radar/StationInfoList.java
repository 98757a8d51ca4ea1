/*
 * One station's name and ID inside a radar group.
 */
package com.solmevex.knowing_weather.net.pack.radar;

public class StationInfoList {

    /** 站点名称 */
    public String station_name = "";
    /** 站点 ID */
    public String station_id = "";

}
