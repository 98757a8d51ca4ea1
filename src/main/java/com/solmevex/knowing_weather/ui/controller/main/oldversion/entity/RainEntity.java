/*
 * IDataEntity carrying a single PackHomeRainDown in a public field for the rain item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackHomeRainDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class RainEntity implements IDataEntity {
    public PackHomeRainDown rainDown;
}
