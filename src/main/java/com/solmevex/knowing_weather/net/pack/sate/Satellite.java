/*
 * Serializable record of one image entry's URL and time string, as filled by PackSatelliteDown.
 */
package com.solmevex.knowing_weather.net.pack.sate;

import java.io.Serializable;

/**
 * 卫星云图
 */
public class Satellite implements Serializable {

	public String url = "";
	public String time = "";
}
