package com.solmevex.knowing_weather.net.pack.grid;

/**
 * 格点实况图片
 *
 */
public class GridRealTimeInfo {
    /** 图片路径 */
    public String img_path = "";

    /** 图片时间 */
    public String time = "";

    /** 图片标题 */
    public String title = "";

}
