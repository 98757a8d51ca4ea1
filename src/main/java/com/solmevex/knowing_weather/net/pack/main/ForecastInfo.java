/*
 * Serializable holder for one forecast entry, filled by PackDayForecastDown; all five fields
 * default to empty strings.
 */
package com.solmevex.knowing_weather.net.pack.main;

import java.io.Serializable;

public class ForecastInfo implements Serializable{

	public String area_id = "";
	public String time_desc = "";
	public String weather_code = "";
	public String weather_desc = "";
	public String temp = "";

}
