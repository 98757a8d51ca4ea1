/*
 * Serializable record of an id, title and url, each defaulting to empty.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import java.io.Serializable;

public class XdRegionInfo implements Serializable {

	public String id = "";
	public String title = "";
	public String url = "";
}
