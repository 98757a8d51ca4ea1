/*
 * Empty IDataEntity implementation with no fields, so only its type carries meaning.
 */
package com.solmevex.knowing_weather.ui.controller.main.card.entity;

import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class BottomColumnEntity implements IDataEntity {
}
