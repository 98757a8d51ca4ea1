/*
 * Reuses the district rows and tap callback of its parent class for the warning-map city picker,
 * adding nothing.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;

import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;

import java.util.List;

/**
 * 预警地图的城市选择列表：与预警查询的区县列表同样的行与点击
 */
public class AdapterWarnMap extends AdapterWarnCity {

    public AdapterWarnMap(Context context, List<PackWarnCity> list) {
        super(context, list);
    }
}
