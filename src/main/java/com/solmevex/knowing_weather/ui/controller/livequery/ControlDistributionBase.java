package com.solmevex.knowing_weather.ui.controller.livequery;

/**
 *  天气分布图 基类
 */
public abstract class ControlDistributionBase {

    // 初始化
    public abstract void init();

    // 更新视图
    public abstract void updateView(ControlDistribution.ColumnCategory category);

    // 清除视图
    public abstract void clear();

    // 销毁
    public abstract void destroy();
}
