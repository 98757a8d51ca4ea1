/*
 * One row of the published report list, with id, nickname, publish time and a statu code, all kept
 * as strings.
 */
package com.solmevex.knowing_weather.net.pack.warn;

/**
 * 预警信息-灾情上报-灾情发布列表
 */
public class YjZqInfoList {

    public String id;
    public String nickname;
    public String pub_time;
    /**
     * 状态，0：正常 1：删除
     */
    public String statu;

}
