/*
 * Data holder for the travel item, pairing a PackHomeRainDown with a PackSightInfoDown in public
 * fields.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackHomeRainDown;
import com.solmevex.knowing_weather.net.pack.main.PackSightInfoDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class TravelEntity implements IDataEntity {
    public PackHomeRainDown rainDown;
    public PackSightInfoDown sightInfoDown;
}
