/*
 * Holds a type name, an image resource id and the text under that type.
 */
package com.solmevex.knowing_weather.net.pack.observa;

public class ObservaItem {
    /** 类型 */
    public String type;

    /** 资源图片id */
    public int imageResourse;

    /** 每种类型下面的信息 */
    public String itemInfo;
}
