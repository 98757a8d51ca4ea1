/*
 * Holds one first-level column from a response, with its second-level columns gathered in subList.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import java.util.ArrayList;
import java.util.List;

public class MinhouColumnBean {
    public String name = "";
    public String ico = "";
    public String id = "";
    public String url = "";
    public List<MinhouSubColumnBean> subList = new ArrayList<>();
}
