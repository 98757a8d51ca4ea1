/*
 * Data holder for the newer Sstq item that groups ten public response fields: Sstq, Yjxx, warn
 * weather, weather warn, ad list, extremum, local ad, simple air info, weather background and
 * mascot packs. None is initialized, so each stays null until code assigns it, and anyone reading
 * this entity must handle any of them being absent.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown;
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqAdListDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherWarnDown;
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class SstqNewEntity implements IDataEntity {

    public PackSstqDown sstqDown;
    public PackYjxxNewDown yjxxDown;
    public PackWarnWeatherDown weatherDown;
    public PackWeatherWarnDown warnDown;
    public PackSstqAdListDown sstqAdListDown;
    public PackExtremumDown extremumDown;
    public PackLoaclAdDown loaclAdDown;
    public PackAirInfoSimpleDown packAirInfoSimpleDown;
    public PackWeatherBgDown packWeatherBgDown;
    public PackMascotDown packMascotDown;

}
