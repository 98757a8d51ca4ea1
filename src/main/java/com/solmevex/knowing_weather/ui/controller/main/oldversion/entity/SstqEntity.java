/*
 * Data holder for the Sstq item that groups eight public response fields: banner, Sstq, Xd Sstq,
 * warn weather, Yjxx index, Sda water, Xdx column and extremum packs. No field is initialized, so
 * each stays null until code assigns it, and anyone reading this entity must allow for any of them
 * being missing.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.column.PackXdxColumnDown;
import com.solmevex.knowing_weather.net.pack.main.PackBannerDown;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWaterDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class SstqEntity implements IDataEntity {

    public PackBannerDown banner19Down;
    public PackSstqDown sstqDown;
    public PackXdSstqDown xdSstqDown;
    public PackWarnWeatherDown weatherDown;
    public PackYjxxIndexFbDown yjxxDown;
    public PackSdaWaterDown sdaWaterDown;
    public PackXdxColumnDown xdxColumnDown;
    public PackExtremumDown extremumDown;

}
