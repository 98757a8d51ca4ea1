/*
 * Serializable record of a forest fire forecast for a named place, with every field a string
 * defaulting to empty.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdForestInfo implements Serializable {
	public String json = "";
    /**
     * 森林火险预报
     */
    public String type = "";
	public String level = "";
	public String lon = "";
	public String lat = "";
    /**
     * 地市县名称
     */
	public String name = "";
}
