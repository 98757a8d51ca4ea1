/*
 * IDataEntity carrying a single PackBannerDown in a public field for the banner item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackBannerDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class BannerEntity implements IDataEntity {
    public PackBannerDown bannerDown;
}
