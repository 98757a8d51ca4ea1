/*
 * Serializable card holding one risk statement's text fields and its level colors. Strings default
 * to empty, and list_color starts as an empty list that PackRiskStatementDown appends to.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 卡片
 */

public class RiskStatementInfo implements Serializable {
    public String ico = "" ;//图标
    public String color = "" ;//响应等级
    public String pubTime = "" ;//发布日期
    public String title = "" ;//标题
    public String category = "" ;//灾种
    public String indicators = "" ;//防御指导
    public String tips = "" ;//小贴士
    public String label = "" ;//分类
    public ArrayList<LevelColorInfo> list_color = new ArrayList<LevelColorInfo>() ;//风险指标表
}
