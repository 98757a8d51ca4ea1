/*
 * Serializable holder of five strings, all starting empty. As a WarnIconImpl, its getIcon returns
 * the ico field unchanged, so setting ico is the only way to change the icon name it reports.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.model.impl.WarnIconImpl;

import java.io.Serializable;

/**
 * 预警信息
 */
public class YjxxInfo implements Serializable, WarnIconImpl {
    /** 预警id，查询预警详情用 **/
    public String id = "";
    /** 预警图标名，对应 assets 的 img_warn/<ico>.png **/
    public String ico = "";
    /** 预警名称 **/
    public String desc = "";
    /** 预警内容 **/
    public String content = "";
    /** 预警类型 **/
    public String yj_type = "";

    @Override
    public String getIcon() {
        return ico;
    }
}
