/*
 * Plain data holder for a highway: string identifiers, a display position, two image paths and its
 * own PackLocalTrafficPoints instance, created empty with each object.
 */
package com.solmevex.knowing_weather.net.pack.traffic;

/**
 * Traffic 对象
 */
public class TrafficHighWay
{
    /**
     * ID
     */
    public String ID = "";

    /**
     * 名字
     */
    public String NAME = "";

    /**
     * 搜索名字
     */
    public String SEARCH_NAME = "";

    /**
     * 显示位置的纬度、经度
     */
    public double SHOW_LATITUDE = 0d;
    public double SHOW_LONGITUDE = 0d;

    /**
     * 说明图片路径
     */
    public String IMAGE_PATH = "";

    /**
     * 详情图片路径
     */
    public String DETAIL_IMAGE = "";

    public PackLocalTrafficPoints points = new PackLocalTrafficPoints();

}
