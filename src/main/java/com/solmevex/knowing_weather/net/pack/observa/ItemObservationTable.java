/*
 * Holds one info_list row from PackObservationTableDown, with every field kept as a raw string.
 */
package com.solmevex.knowing_weather.net.pack.observa;

public class ItemObservationTable {

	public String tem;

	public String time;

	public String h_tem;

	public String h_time;

	public String l_tem;

	public String l_time;
}
