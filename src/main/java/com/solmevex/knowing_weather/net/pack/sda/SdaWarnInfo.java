/*
 * Serializable record of one warning entry from PackSdaWarnDown, with its title already prefixed
 * and its time taken from "prescription".
 */
package com.solmevex.knowing_weather.net.pack.sda;

import java.io.Serializable;

public class SdaWarnInfo implements Serializable {

	public String ico;
	public String type;
	public String yjxx;
	public String standard;
	public String title;
	public String time;
}
