/*
 * Data holder for the Sstq card, pairing a PackSstqDown with a PackAirInfoSimpleDown in public
 * fields.
 */
package com.solmevex.knowing_weather.ui.controller.main.card.entity;

import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class SstqCardEntity implements IDataEntity {
    public PackSstqDown sstqDown;
    public PackAirInfoSimpleDown aqiDown;
}
