/*
 * Reuses the city-choice adapter unchanged, so station names appear in the same single-text rows.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.content.Context;

import java.util.List;

/**
 * 空气质量页的监测站选择列表：与城市选择同样的行
 */
public class AdapterAirStations extends AdapterAirChoiceCity {

    public AdapterAirStations(Context context, List<String> names) {
        super(context, names);
    }
}
