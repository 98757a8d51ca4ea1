package com.solmevex.knowing_weather.ui.controller.livequery;

/**
 * 天气分布图：要素栏目和图层状态
 */
public class ControlDistribution {

    /**
     * 要素栏目
     */
    public enum ColumnCategory {
        // 雨量
        RAIN,
        // 气温
        TEMPERATURE,
        // 风
        WIND,
        // 能见度
        VISIBILITY,
        // 气压
        PRESSURE,
        // 相对湿度
        HUMIDITY
    }

    /**
     * 地图上叠加的图层
     */
    public enum DistributionStatus {
        // 实况（色斑）
        SB,
        // 自动站
        ZD,
        // 雷达
        RADAR,
        // 云图
        CLOUD,
        // 无
        NONE
    }
}
