/*
 * A warning column level with type, name, icon and click URL, plus a list of YjColumnGradeDown
 * children that starts empty and non-null.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警栏目等级
 *
 */
public class YjZqColumnGrade {
    /**
     * 级别
     */
    public String type;
    public String name;
    /**
     * 图标
     */
    public String ioc;
    /**
     * 点击url
     */
    public String req_url;
    public List<YjColumnGradeDown> list = new ArrayList<>();
}
