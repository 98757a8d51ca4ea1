/*
 * Card data holder whose single public field carries the network column response.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

/**
 * 闽台服务卡片的数据：栏目列表，未取到时为 null
 */
public class MtServiceEntity implements IDataEntity {
    public PackColumnDown column;
}
