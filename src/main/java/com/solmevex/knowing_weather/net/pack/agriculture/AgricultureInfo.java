/*
 * Holds one subscribed column entry and serves it through InterfaceColumn, returning title as the
 * title and Img_url as the icon path. Every field starts as an empty string.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.model.impl.InterfaceColumn;

/**
 * 订阅的单元数据
 */
public class AgricultureInfo implements InterfaceColumn {
    public String channel_id = "";
    public String title = "";
    public String Img_url = "";
    public String type = "";

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconPath() {
        return Img_url;
    }

}
