/*
 * Holds one push tag's key, value and status as read from a query response.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

public class MinhouPushBean {
    public String key = "";
    public String value = "";
    public String status = "";
}
