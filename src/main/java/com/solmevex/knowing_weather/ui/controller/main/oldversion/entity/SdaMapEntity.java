/*
 * Data holder for the Sda map item, grouping a PackSdaSbtDown, a PackSdaWindDown and a
 * PackSdaWarnDown in public fields, each null until assigned.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.sda.PackSdaSbtDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWarnDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWindDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class SdaMapEntity implements IDataEntity {
    public PackSdaSbtDown sbtDown;
    public PackSdaWindDown windDown;
    public PackSdaWarnDown warnDown;
}
