/*
 * Code and name pair for one list entry, filled by PackFarmingQhDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

/**
 * 区划列表数据信息
 */
public class FarmingQhInfo {
    public String corp_code;
    public String corp_name;
}
