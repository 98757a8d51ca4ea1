/*
 * Wind ranking table for a station that reuses AdapterWind unchanged: same columns, header row and
 * row recycling.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;

import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;

import java.util.List;

/**
 * 市县本站风况排名：与自动站风况表同样的列
 */
public class AdapterStationWind extends AdapterWind {

	public AdapterStationWind(Context context, List<FltjZd> windlist) {
		super(context, windlist);
	}
}
