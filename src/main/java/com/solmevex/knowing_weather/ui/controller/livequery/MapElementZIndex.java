/*
 * Draw order for map overlays; higher values draw on top.
 */
package com.solmevex.knowing_weather.ui.controller.livequery;

/**
 * 地图上各类元素的层级：行政边界在分布图形之上
 */
public class MapElementZIndex {
    public static final float polygonZIndex = 1f;
    public static final float mapBoundZIndex = 2f;
}
