package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

/**
 * 图片列表
 */
public class ImageListInfo implements Serializable {
    // 图片id
    public String id = "";
    // 是否选中
    public String is_select = "";
}
