/*
 * Serializable color, type and value strings for one live reading, each defaulting to an empty
 * string.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import java.io.Serializable;

/**
 * 实况值的单个信息
 */

public class LiveInfo implements Serializable {
    public String color = "" ;//颜色
    public String type = "" ;//类型
    public String value = "" ;//数值
}
