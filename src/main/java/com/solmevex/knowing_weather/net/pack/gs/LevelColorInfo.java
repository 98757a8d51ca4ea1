/*
 * Serializable pair of a color string and a level label, filled from one levelList entry.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import java.io.Serializable;

/**
 * 等级对应的颜色
 */

public class LevelColorInfo implements Serializable {
    public String color = "" ;//颜色
    public String type = "" ;//等级
}
