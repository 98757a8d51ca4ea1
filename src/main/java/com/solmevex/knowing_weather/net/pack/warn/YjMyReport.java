/*
 * One entry in the user's own report list, with its id, publish time, status code and address.
 */
package com.solmevex.knowing_weather.net.pack.warn;

/**
 * 预警信息-灾情上报-我的上报
 */
public class YjMyReport {

    public String id;
    public String pub_time;
    /**
     * 待审核：0
     * 合格：1
     * 不合格：2
     */
    public String status;
    public String zq_addr;

}
