/*
 * Holds one statistics item: its name, description text and selected flag.
 */
package com.solmevex.knowing_weather.ui.controller.user.customize;

/**
 * 定制统计回带的数据
 */

public class StatisticsInfo {
    public String name = "";//统计项目名称
    public String desc = "";//统计说明描述
    public boolean check = false;//是否被选中
}
