/*
 * Maps an AQI value to one of six health tips by comparing it against five inclusive upper bounds.
 * One lazily created shared instance serves all callers.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;

/**
 * 空气质量指数（AQI）对应的健康提示（按 HJ 633-2012 的六个级别）
 */
public class AirQualityTool {

    private static AirQualityTool instance;

    /**
     * Inclusive upper bound of each of the first five levels; any value above the last bound falls
     * to the sixth tip.
     */
    private static final int[] AQI_UPPER = {50, 100, 150, 200, 300};
    private static final String[] HEALTH_TIPS = {
            "空气质量令人满意，基本无空气污染，各类人群可正常活动。",
            "空气质量可接受，极少数异常敏感人群应减少户外活动。",
            "易感人群症状有轻度加剧，儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。",
            "易感人群症状进一步加剧，儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。",
            "心脏病和肺病患者症状显著加剧，健康人群普遍出现症状，儿童、老年人和心脏病、肺病患者应停留在室内，一般人群减少户外运动。",
            "健康人群有明显强烈症状，儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动。"
    };

    private AirQualityTool() {
    }

    public static AirQualityTool getInstance() {
        if (instance == null) {
            instance = new AirQualityTool();
        }
        return instance;
    }

    public String getHealthTip(Context context, int aqi) {
        // Example: 120 is above 50 and 100 but within 150, giving the third tip; 0 or a negative
        // value gets the first.
        for (int i = 0; i < AQI_UPPER.length; i++) {
            if (aqi <= AQI_UPPER[i]) {
                return HEALTH_TIPS[i];
            }
        }
        return HEALTH_TIPS[HEALTH_TIPS.length - 1];
    }
}
