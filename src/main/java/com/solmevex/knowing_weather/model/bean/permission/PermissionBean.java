package com.solmevex.knowing_weather.model.bean.permission;

/**
 * 权限说明列表的一项：图标、权限名、是否已授权、用途说明
 */
public class PermissionBean {

    public int icon;
    public String name;
    public boolean granted;
    public String desc;

    public PermissionBean(int icon, String name, boolean granted, String desc) {
        this.icon = icon;
        this.name = name;
        this.granted = granted;
        this.desc = desc;
    }
}
