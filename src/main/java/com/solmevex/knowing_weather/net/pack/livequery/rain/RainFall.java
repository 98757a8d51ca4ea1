/*
 * A Serializable holder for five rainfall strings named by hour span and a county name, with no
 * behavior.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import java.io.Serializable;

/**
 * 获取雨量排名
 */
public class RainFall implements Serializable{
    public String hour24;
    public String hour1;
    public String hour3;
    public String hour6;
    public String hour12;
    public String county;
}
