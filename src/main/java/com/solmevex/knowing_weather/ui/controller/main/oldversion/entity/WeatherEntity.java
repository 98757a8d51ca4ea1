/*
 * IDataEntity carrying a single PackXdWeatherListDown in a public field for the weather item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.xd.PackXdWeatherListDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class WeatherEntity implements IDataEntity {
    public PackXdWeatherListDown weatherListDown;
}
