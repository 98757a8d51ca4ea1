/*
 * A Serializable ranking entry filled by the rank parsers. isThreeTime separates three-hour
 * entries from one-hour entries in combined lists.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import java.io.Serializable;

public class RainFallRank implements Serializable {
    public String rainfall;// 降雨量
    public String area_name;
    public String time;// 时间
    public boolean isThreeTime = false;
}
