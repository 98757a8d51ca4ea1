/*
 * Has the same two string fields as YjZqInfoAreaDown, s_id and s_name, but is a separate type.
 */
package com.solmevex.knowing_weather.net.pack.warn;

public class YjZqInfoAreaStreetDown {

    public String s_id;
    public String s_name;
}
