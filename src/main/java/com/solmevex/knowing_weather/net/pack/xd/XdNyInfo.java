/*
 * Serializable record of one item's code, level, name, end date, affected region and picture and
 * url links, all strings defaulting to empty.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdNyInfo implements Serializable {
    public String code = "";
    /**
     * 等级
     */
    public String Level = "";
    /**
     * 名称
     */
    public String name = "";
    /**
     * 结束日期
     */
    public String endTime = "";
    /**
     * 影响范围
     */
    public String region = "";
    public String picture = "";
    public String url = "";
}
