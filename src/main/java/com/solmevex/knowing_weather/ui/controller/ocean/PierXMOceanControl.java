/*
 * Station controller for PIER, code "0": the only station type that shows the update times and
 * forecast block, with marker icons chosen per station type code.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import com.amap.api.maps.AMap;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 海洋观测-码头
 */
public class PierXMOceanControl extends StationXMOceanControl {

    public PierXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity, aMap);
    }

    @Override
    public StationType getType() {
        return StationType.PIER;
    }
}
