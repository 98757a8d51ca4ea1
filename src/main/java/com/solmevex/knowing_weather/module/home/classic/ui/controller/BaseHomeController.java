/*
 * Abstract base for the modules of the home screen, each driven by its own controller. init stores
 * the context and main city, and subclasses build their view in createView, which is stored with
 * setView and followed by onViewCreated. Data reaches the module through update, fillData,
 * updateFromEvent and updateFromResult, and all but update are empty hooks here. order gives a
 * sort key, and isVisible combines a program-set flag with a user-set flag.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity;

import java.util.List;

/**
 * 模块的controller类
 */
public abstract class BaseHomeController<T extends IDataEntity> {

    /**
     * View
     */
    protected View view;

    /**
     * 总的ViewData
     */
    public T entity;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 排序
     */
    protected int order = 0;

    /**
     * Free-form name and id, both empty strings until a subclass or caller sets them.
     */
    public String controllerName = "";
    public String controllerId = "";

    /**
     * City passed to init; setMainCity can replace it, and subclasses read it directly.
     */
    protected PackLocalCity mainCity;

    /**
     * Two independent flags, both true at first; isVisible requires both.
     */
    private boolean visible = true;

    private boolean visibleByUser = true;

    /**
     * Only stores the two references, so it must run before any hook that uses context or
     * mainCity.
     */
    public void init(Context context, PackLocalCity mainCity) {
        this.context = context;
        this.mainCity = mainCity;
    }

    /**
     * 获取View
     */
    public View getView() {
        return view;
    }

    /**
     * 设置视图
     *
     * @param view
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Looks up a child of the stored view, so setView must have been called first or getView
     * returns null and the lookup throws a NullPointerException.
     */
    public <V extends View> V findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * 创建对应的View
     */
    public abstract View createView(Context context, ViewGroup viewGroup);

    /**
     * 创建View成功后调用，需要操作View的最后执行
     */
    public abstract void onViewCreated();

    public void onVisible() {

    }

    /**
     * 当前视图回收
     */
    public void recycle() {

    }

    /**
     * 更新数据或视图
     */
    public abstract void update();

    /**
     * 根据更新的次数去更新
     */
    public void updateFromResult(int updateTime) {
    }


    /**
     * 通用消息更新
     *
     * @param messageEvent
     */
    public void updateFromEvent(MessageEvent messageEvent) {

    }

    /**
     * 填充数据
     *
     * @param packDo 数据包列表
     */
    public void fillData(List<BasePackDown> packDo) {
    }

    /**
     * 获取控制器类型
     */
    public abstract int getControllerType();

    /**
     * Sort key for the controller, 0 unless set here.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public void setVisibility(boolean visible){
        this.visible = visible;
    }

    public void setVisibleByUser(boolean visible){
        this.visibleByUser = visible;
    }

    /**
     * True only when both flags are true, e.g. visible true and visibleByUser false give false.
     */
    public boolean isVisible(){
        return visibleByUser && visible;
    }

    public void setMainCity(PackLocalCity mainCity){
        this.mainCity = mainCity;
    }

    //控制器类型
    public static class ControllerType {


        /**
         * Integer type codes grouped by prefix. The XD and SDA groups both use 30 to 34, so
         * XD_WEEK equals SDA_WEEK and a code alone cannot tell those two groups apart.
         */
        public static final int XD_SSTQ = 30;
        public static final int XD_WEEK = 31;
        public static final int XD_HOUR = 32;
        public static final int XD_LIFE = 33;
        public static final int XD_NY = 34;

        public static final int SDA_SSTQ = 30;
        public static final int SDA_WEEK = 31;
        public static final int SDA_HOUR = 32;
        public static final int SDA_WEATHER = 33;
        public static final int SDA_MAP = 34;

        public static final int CX_SSTQ = 20;
        public static final int CX_WEEK = 21;
        public static final int CX_HOUR = 22;
        public static final int CX_LIFE = 23;
        public static final int CX_NY = 24;


        public static final int DQZ_SSTQ = 36;
        public static final int DQZ_WEEK = 37;
        public static final int DQZ_HOUR = 38;
        public static final int DQZ_LIFE = 39;
        public static final int OCEAN_FORECAST = 40;
        public static final int MT_SERVICE = 41;


        public static final int BANNERVIDEO = 11;
        public static final int RAINBANNER = 1;
        public static final int DAYTIP = 9;

        public static final int WEEK = 5; //7天预报
        public static final int SSTQ = 0; //实况

        public static final int MAPRADAR = 4; //地图雷达

        public static final int DAYWEATHER = 2;

        public static final int TRAVELBANNER = 3;

        public static final int HOUR = 6; //24小时预报

        public static final int BANNER = 12;

        public static final int LANDSCAPE = 7;

        public static final int LIFE = 8; //life category

        public static final int BOTTOM_GAP = 35;

        public static final int YEARHISTORY = 10; //this day history


    }
}
