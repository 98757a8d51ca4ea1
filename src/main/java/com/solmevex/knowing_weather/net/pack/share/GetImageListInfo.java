package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

/**
 * 分享编辑，添加图片
 */
public class GetImageListInfo implements Serializable {
    // 图片id
    public String id = "";
    // 是否选中
    public String is_select = "";
    // 图片路径
    public String path = "";
}
