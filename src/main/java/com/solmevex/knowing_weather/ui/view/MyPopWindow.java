/*
 * PopupWindow subclass that only forwards its context to the platform constructor.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 下拉选择用的弹出窗口
 */
public class MyPopWindow extends PopupWindow {

    public MyPopWindow(Context context) {
        super(context);
    }
}
