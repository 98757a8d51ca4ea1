/*
 * Data holder for the hour card, carrying a PackMoudleDown and a PackHourForecastDown in public
 * fields.
 */
package com.solmevex.knowing_weather.ui.controller.main.card.entity;

import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class HourCardEntity implements IDataEntity {
    public PackMoudleDown packMoudleDown;
    public PackHourForecastDown forecastDown;
}
