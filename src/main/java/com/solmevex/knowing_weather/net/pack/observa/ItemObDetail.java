/*
 * Holds one sub_list entry of the trend reply, where missing temperatures become NaN.
 */
package com.solmevex.knowing_weather.net.pack.observa;

public class ItemObDetail {
    
    public String hour_time;// 时间
    
    public float h_tem;// 最高气温
    
    public float l_tem;// 最低气温

    /** 本次请求的日期 */
    public String day;
    
}
