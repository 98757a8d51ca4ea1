/*
 * Plain holder of four string fields, none given a default, so each starts as null.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

public class ItemLiveQuery {

    public String value_over24_value;
    public String value_over24_hour;
    public String value_future24_value;
    public String value_future24_hour;
}
