/*
 * IDataEntity carrying a single PackXdNyListDown in a public field for the Ny item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.xd.PackXdNyListDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class NyEntity implements IDataEntity {
    public PackXdNyListDown xdNyListDown;
}
