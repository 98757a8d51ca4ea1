/*
 * IDataEntity with no fields, so only its type carries meaning.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class EmptyEntity implements IDataEntity {
}
