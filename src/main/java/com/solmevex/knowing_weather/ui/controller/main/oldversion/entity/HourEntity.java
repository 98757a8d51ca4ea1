/*
 * IDataEntity carrying a single PackHourForecastDown in a public field for the hour item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class HourEntity implements IDataEntity {

    public PackHourForecastDown forecastDown;

}
