/*
 * Card data holder whose single public field carries the ocean forecast menu response from the
 * network.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import com.solmevex.knowing_weather.net.pack.oceanforecast.PackOceanForecastMenuDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

/**
 * 海洋预报卡片的数据：菜单，未取到时为 null
 */
public class OceanForecastEntity implements IDataEntity {
    public PackOceanForecastMenuDown menu;
}
