/*
 * Weather controller bound to WeatherType.OCEAN through getType, handing the activity and map
 * unchanged to WeatherXMOceanControl's constructor.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import com.amap.api.maps.AMap;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 海洋观测-海洋
 */
public class OceanXMOceanControl extends WeatherXMOceanControl {

    public OceanXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity, aMap);
    }

    @Override
    public WeatherType getType() {
        return WeatherType.OCEAN;
    }

}
