/*
 * Weather controller bound to WeatherType.FISH through getType; the activity and map pass
 * unchanged to WeatherXMOceanControl's constructor.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import com.amap.api.maps.AMap;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 海洋观测-养殖气象
 */
public class FishXMOceanControl extends WeatherXMOceanControl {

    public FishXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity, aMap);
    }

    @Override
    public WeatherType getType() {
        return WeatherType.FISH;
    }
}
