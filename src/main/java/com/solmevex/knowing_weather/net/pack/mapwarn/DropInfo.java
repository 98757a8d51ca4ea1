/*
 * One selectable region entry, with an id and a display name, filled by PackDropDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

public class DropInfo {

    public String id;// 区域id
    public String name;// 区域名称

}
