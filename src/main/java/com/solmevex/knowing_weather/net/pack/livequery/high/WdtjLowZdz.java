/*
 * Plain holder for one datalist entry: time, min_wd and county, as strings.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

public class WdtjLowZdz {
    public String time;
    public String min_wd;
    public String county;
}
