/*
 * Station controller for LINE: getType returns StationType.LINE, so station requests send code "2"
 * and markers use the line icons.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import com.amap.api.maps.AMap;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 海洋观测-海缆
 */
public class LineXmOceanControl extends StationXMOceanControl {
    
    public LineXmOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity, aMap);
    }

    @Override
    public StationType getType() {
        return StationType.LINE;
    }
}
