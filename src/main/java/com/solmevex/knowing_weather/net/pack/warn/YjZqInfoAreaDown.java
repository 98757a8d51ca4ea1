/*
 * A sub-area entry that holds only an s_id and its display name s_name.
 */
package com.solmevex.knowing_weather.net.pack.warn;

public class YjZqInfoAreaDown {

    public String s_id;
    public String s_name;
}
