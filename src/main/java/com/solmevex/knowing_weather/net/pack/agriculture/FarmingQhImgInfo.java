/*
 * Image path and its longitude and latitude bounds, all kept as unparsed strings.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

/**
 * 区划图片信息
 */
public class FarmingQhImgInfo {
    public String img;
    public String max_lon;
    public String max_lat;
    public String min_lon;
    public String min_lat;
}
