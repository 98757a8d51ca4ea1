/*
 * Groups the YjxxInfo warnings under one unit string; both fields start non-null and the list
 * starts empty.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import java.util.ArrayList;
import java.util.List;

public class MainYjxxInfo {
    //每个市区。
    public String unit = "";

    //市区底下的预警。
    public List<YjxxInfo> warnList = new ArrayList<YjxxInfo>();
}
