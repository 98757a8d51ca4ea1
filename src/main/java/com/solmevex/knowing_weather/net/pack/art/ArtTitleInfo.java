package com.solmevex.knowing_weather.net.pack.art;

import java.io.Serializable;

/**
 * 界面主题文章的信息
 *
 */

public class ArtTitleInfo implements Serializable {
    /**
     * 标题
     */
    public String title = "";
    /**
     * 内容
     */
    public String desc = "";
    /**
     * 发布日期
     */
    public String pubt = "";
    /**
     * 小图标
     */
    public String small_ico = "";
    /**
     * 大图标
     */
    public String big_ico = "";
    /**
     * 文章链接
     */
    public String url = "";
    /** 来源 */
    public String source = "";
}
