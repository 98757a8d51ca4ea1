/*
 * Holds one second-level column; parentId carries the id of the first-level column it sits under.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

public class MinhouSubColumnBean {
    public String lm_name = "";
    public String lm_id = "";
    public String lm_ico = "";
    public String lm_url = "";
    public String parentId = "";
}
