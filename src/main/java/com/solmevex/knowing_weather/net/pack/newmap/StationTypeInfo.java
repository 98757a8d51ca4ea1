/*
 * Holds a code and name pair whose string form is just the name.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

/**
 * 镇预警信息-类型
 *
 */
public class StationTypeInfo {

    /**
     * 代码
     */
    public String code;
    /**
     * 描述
     */
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
