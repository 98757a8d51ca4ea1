/*
 * Base for the ocean page's controllers: holds the owning activity, gives subclasses empty init
 * and recycle hooks, and looks up views through that activity.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import android.view.View;

import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;

/**
 * 厦门大气海洋控制类
 */
public abstract class BaseOceanControl {

    protected ActivityXMOcean activity;

    BaseOceanControl(ActivityXMOcean activity) {
        this.activity = activity;
    }

    /**
     * 初始化view
     */
    public void init() {

    }

    /**
     * 回收资源
     */
    public void recycle() {

    }

    /**
     * Returns null when no activity is held.
     */
    protected <T extends View> T findViewById(int id) {
        if (activity != null) {
            return activity.findViewById(id);
        }
        return null;
    }
}
