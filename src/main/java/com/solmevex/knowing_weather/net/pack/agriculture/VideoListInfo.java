/*
 * Plain holder for one video entry, filled by the video list and detail reply parsers.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

/**
 * 气象简讯的条目
 */

public class VideoListInfo {
    public String title;
    public String video_id;
    public String orgname;
    public String time;
    public String video_img;
    public String video_time;
}
