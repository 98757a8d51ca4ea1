package com.solmevex.knowing_weather.model.bean.share;

/**
 * 分享面板的一项：图标资源与名称
 */
public class ShareIcon {
    public int icon;
    public String name = "";
}
