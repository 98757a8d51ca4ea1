/*
 * IDataEntity carrying a single PackMediaChannelDown in a public field for the video item.
 */
package com.solmevex.knowing_weather.ui.controller.main.oldversion.entity;

import com.solmevex.knowing_weather.net.pack.main.PackMediaChannelDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

public class VideoEntity implements IDataEntity {
    public PackMediaChannelDown mediaChannelDown;
}
