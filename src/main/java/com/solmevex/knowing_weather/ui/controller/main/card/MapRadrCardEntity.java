/*
 * Carries one PackMoudleDown as the data entity for a single radar-map card.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

/**
 * 单个雷达图控制器数据类
 */
public class MapRadrCardEntity implements IDataEntity {

    public PackMoudleDown packMoudleDown;

}
