/*
 * A mutable pair of float coordinates, used by ObData for its points.
 */
package com.solmevex.knowing_weather.net.pack.observa;

/**
 * 自定义点
 *
 */
public class MPoint {
    public float x;
    public float y;
}
