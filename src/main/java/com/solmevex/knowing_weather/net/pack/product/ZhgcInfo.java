/*
 * Serializable holder for one monitoring or forecast entry, filled by PackProductMonitorDown from
 * either of its two reply arrays.
 */
package com.solmevex.knowing_weather.net.pack.product;

import java.io.Serializable;

public class ZhgcInfo implements Serializable {
    /**
     * html:专用连接
     * img:图片
     * website:文件ID
     */
    public String icon_type = "";
    /**
     * Every field starts as an empty string, so an unset value is never null.
     */
    public String img = "";
    public String icon_path = "";
    /**
     * 标题
     */
    public String title = "";
    /**
     * type:1专用连接(0港发标题1港发正文)
     * type:2闽发标题
     * type:3闽辐标题
     * type:4闽台标题
     */
    public String type = "";
}
