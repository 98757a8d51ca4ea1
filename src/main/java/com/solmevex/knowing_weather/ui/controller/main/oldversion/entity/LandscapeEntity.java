/*
 * IDataEntity carrying a single PackLandscapeDown in a public field for the landscape item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackLandscapeDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class LandscapeEntity implements IDataEntity {
    public PackLandscapeDown landscapeDown;
}
