/*
 * IDataEntity carrying a single PackLifeNumberDown in a public field for the life item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class LifeEntity implements IDataEntity {
    public PackLifeNumberDown lifeDown;
}
