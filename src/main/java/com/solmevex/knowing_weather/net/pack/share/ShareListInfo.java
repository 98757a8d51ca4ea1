/*
 * Holds one share list entry as PackShareListDown fills it. Every field is a string that starts
 * empty, so max_temp and min_temp arrive as text. tips stays empty when the reply has no tips
 * array or an empty one.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

public class ShareListInfo implements Serializable {

    public String id = "";
    public String name = "";
    public String province_id = "";
    public String city_id = "";
    public String county_id = "";
    public String province_name = "";
    public String city_name = "";
    public String county_name = "";
    public String text = "";
    public String tips = "";
    public String max_temp = "";
    public String min_temp = "";
    public String weather_desc = "";
    public String weather_code = "";
    public String web_url = "";
    public String time_str = "";
    public String img_path = "";
}
