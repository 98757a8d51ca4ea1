/*
 * Serializable record of a station's id, coordinates and geological hazard risk, stored as
 * empty-default strings.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdGeologicInfo implements Serializable {
    /**
     * 站ID
     */
    public String id = "";
    public String lon = "";
    public String lat = "";
    /**
     * 地质灾害预报
     */
    public String risk = "";
}
