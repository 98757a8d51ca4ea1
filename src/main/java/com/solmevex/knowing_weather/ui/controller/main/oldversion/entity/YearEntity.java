/*
 * IDataEntity carrying a single PackYearHistoryDown in a public field for the year item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackYearHistoryDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class YearEntity implements IDataEntity {
    public PackYearHistoryDown yearHistoryDown;
}
