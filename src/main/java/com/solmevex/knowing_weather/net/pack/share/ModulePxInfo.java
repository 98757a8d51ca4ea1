/*
 * Serializable id and name pair, both starting as empty strings.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

/**
 * 展示顺序
 */
public class ModulePxInfo implements Serializable {
    public String id = "";
    public String name = "";
}
