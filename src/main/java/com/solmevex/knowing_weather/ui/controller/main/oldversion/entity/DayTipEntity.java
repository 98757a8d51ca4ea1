/*
 * IDataEntity carrying a single PackMainDayTipDown in a public field for the day tip.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackMainDayTipDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class DayTipEntity implements IDataEntity {
    public PackMainDayTipDown dayTipDown;
}
