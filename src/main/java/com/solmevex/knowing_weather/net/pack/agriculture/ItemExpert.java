/*
 * One list row with title, id, release time and small image, filled by PackExpertListDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

/**
 * 专家解读列表信息
 */
public class ItemExpert {
    public String title;
    public String id;
    public String release_time;
    public String small_img;
}
