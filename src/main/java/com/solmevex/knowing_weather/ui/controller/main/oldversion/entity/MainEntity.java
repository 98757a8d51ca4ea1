/*
 * IDataEntity carrying a single PackYjxxIndexFbDown in a public field for the main item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class MainEntity implements IDataEntity {

    public PackYjxxIndexFbDown yjxxDown;

}
