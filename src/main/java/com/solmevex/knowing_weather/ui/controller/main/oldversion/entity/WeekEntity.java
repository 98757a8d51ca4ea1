/*
 * IDataEntity carrying a single PackForecast10Down in a public field for the week item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class WeekEntity implements IDataEntity {
    public PackForecast10Down weekDown;
}
