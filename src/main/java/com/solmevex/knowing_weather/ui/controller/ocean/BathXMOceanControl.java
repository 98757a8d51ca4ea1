/*
 * Station controller for BATH: getType returns StationType.BATH, so station requests send code "1"
 * and markers use the bath icons.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import com.amap.api.maps.AMap;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 海洋观测-浴场
 */
public class BathXMOceanControl extends StationXMOceanControl {


    public BathXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity, aMap);
    }

    @Override
    public StationType getType() {
        return StationType.BATH;
    }
}
