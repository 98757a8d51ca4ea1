/*
 * IDataEntity carrying a single PackDayForecastDown in a public field for the day item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackDayForecastDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class DayEntity implements IDataEntity {
    public PackDayForecastDown dayForecastDown;
}
