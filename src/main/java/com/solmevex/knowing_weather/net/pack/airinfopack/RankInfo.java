/*
 * Holds one city row of a ranking as plain strings; it is Serializable with a fixed
 * serialVersionUID so it can pass through Java serialization.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import java.io.Serializable;

/**
 * 空气质量排行榜的城市信息
 */

public class RankInfo implements Serializable{

    private static final long serialVersionUID = 1339525702534290656L;

    /**
     * 城市排名
     */
    public String num;
    /**
     * 城市
     */
    public String city;
    /**
     * 地区编号
     */
    public String areaId;
    /**
     * 名次等级
     */
    public String ranknum;
    /**
     * 拼音
     */
    public String pinyin;
    /**
     * 省份
     */
    public String province;
}
