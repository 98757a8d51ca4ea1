/*
 * One radar station group with its id, name and member stations.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import java.util.ArrayList;
import java.util.List;

public class RadarListInfo {

	public String name;
	public String id;
	public List<StationInfoList> lists = new ArrayList<>();
}
