/*
 * One threshold tag parsed from the query reply: its key, on/off status and value, all as strings.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

public class TagInfo {

    public String tag_key;// Tag的Key
    public String tag_status;// 该Tag的开关状态
    public String tag_value;// Tag的值
}
