/*
 * Data holder for the map item, pairing a PackWarnWeatherDown with a PackForecastWeatherTipDown in
 * public fields; each stays null until assigned.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackForecastWeatherTipDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class MapEntity implements IDataEntity {

    public PackWarnWeatherDown warnDown;
    public PackForecastWeatherTipDown tipDown;

}
