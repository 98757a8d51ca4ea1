/*
 * IDataEntity carrying a single PackLifeNumberDown for the life card in a public field.
 */
package com.solmevex.knowing_weather.ui.controller.main.card.entity;

import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class LifeCardEntity implements IDataEntity {
    public PackLifeNumberDown lifeDown;
}
