/*
 * Serializable holder of a column's channel id, title, image URL and type, each starting as an
 * empty string.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import java.io.Serializable;

/**
 * 订阅的单元数据
 */
public class AgricultureMediaInfo implements Serializable {
    public String channel_id = "";
    public String title = "";
    public String Img_url = "";
    public String type = "";
}
