/*
 * Holds the logged-in warning user's id, full name, department name and contact number as strings.
 */
package com.solmevex.knowing_weather.net.pack.warn;

/**
 * 预警信息-用户登录-登录用户信息
 */
public class YjUserInfo {

    public String user_id;
    /**
     * 用户姓名
     */
    public String fullname;

    public String depart_name;
    /**
     * 联系方式
     */
    public String mobile;

}
