/*
 * Shows link rows with the settings-list layout, passing -1 as the tip position so no row ever
 * shows the tip dot.
 */
package com.solmevex.knowing_weather.ui.adapter.user;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 关于、指南、协议等链接列表：与设置列表同样的行
 */
public class AdapterZtqLinks extends AdapterUserSetManager {

    public AdapterZtqLinks(Context context, List<Map<String, String>> list) {
        super(context, list, -1);
    }
}
