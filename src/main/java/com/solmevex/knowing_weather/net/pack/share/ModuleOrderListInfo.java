/*
 * One "module_order_list" entry as PackGetShareListDown reads it; all three fields start empty.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

/**
 * 展示顺序
 */
public class ModuleOrderListInfo implements Serializable{
    public String id = "";
    public String name = "";
    public String leaf_module_id = "";
}
