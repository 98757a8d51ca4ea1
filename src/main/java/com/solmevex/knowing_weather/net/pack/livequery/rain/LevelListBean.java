/*
 * Row holder for a ranking list. It pairs a StationData entry with a title flag and name, and a
 * station list that starts empty. isTitle starts false and isSmallTen true.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import java.util.ArrayList;
import java.util.List;

public class LevelListBean {
	public PackYltj_level_ranking_detailDown.StationData stationData;
	public boolean isTitle = false;
	public String titleName = "";
	public List<PackYltj_level_ranking_detailDown.StationData> rain_station_list =new ArrayList<PackYltj_level_ranking_detailDown.StationData>();
	public boolean isSmallTen = true;
}
