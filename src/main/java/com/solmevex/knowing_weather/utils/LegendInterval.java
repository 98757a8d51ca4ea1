/*
 * Picks one of seven marker background drawables for a station reading by finding the reading's
 * bracket in an ascending threshold table chosen per weather element, and derives black or white
 * text from that icon's position in ICONS. The constructor builds every table through set, then
 * reverses the visibility icons. Each drawable lookup ends in getIdFromList, and getInstance
 * creates a shared instance lazily.
 */
package com.solmevex.knowing_weather.utils;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 实况要素图例：按要素的数值区间取站点标记的背景图标与文字颜色。
 * 图标与洪涝图例共用 icon_flood_value_1 至 _7，由小到大七档。
 */
public class LegendInterval {

    private static LegendInterval instance;

    /** 1小时降水 */
    private final LegendIntervalData rainInterval = new LegendIntervalData();
    /** 多小时累计降水 */
    private final LegendIntervalData rainSumInterval = new LegendIntervalData();
    private final LegendIntervalData temperatureInterval = new LegendIntervalData();
    private final LegendIntervalData visibilityInterval = new LegendIntervalData();
    private final LegendIntervalData humidityInterval = new LegendIntervalData();
    private final LegendIntervalData pressureInterval = new LegendIntervalData();
    /** 风速（m/s），按风力等级 */
    private final LegendIntervalData windInterval = new LegendIntervalData();

    /**
     * Shared icon scale: set gives threshold i the icon ICONS[i], so a table can hold at most
     * seven thresholds before set runs past this array.
     */
    private static final int[] ICONS = {
            R.drawable.icon_flood_value_1,
            R.drawable.icon_flood_value_2,
            R.drawable.icon_flood_value_3,
            R.drawable.icon_flood_value_4,
            R.drawable.icon_flood_value_5,
            R.drawable.icon_flood_value_6,
            R.drawable.icon_flood_value_7,
    };

    public LegendInterval() {
        init();
    }

    public static LegendInterval getInstance() {
        if (instance == null) {
            instance = new LegendInterval();
        }
        return instance;
    }

    /**
     * Thresholds ascend; index i of the thresholds pairs with icon i, so a value in
     * [threshold i, threshold i+1) takes icon i.
     */
    private void init() {
        set(rainInterval, 0.1f, 2f, 4f, 8f, 10f, 20f, 50f);
        set(rainSumInterval, 0.1f, 10f, 25f, 50f, 100f, 200f, 250f);
        set(temperatureInterval, -10f, 0f, 10f, 20f, 25f, 30f, 35f);
        // 能见度越低越严重，图标顺序反过来
        set(visibilityInterval, 0.05f, 0.2f, 0.5f, 1f, 2f, 5f, 10f);
        // Must run after set, since it replaces the icon list set just built; a visibility of 0.1
        // then lands in slot 0 and gets icon_flood_value_7.
        reverseIcons(visibilityInterval);
        set(humidityInterval, 20f, 40f, 50f, 60f, 70f, 80f, 90f);
        set(pressureInterval, 990f, 1000f, 1005f, 1010f, 1015f, 1020f, 1030f);
        set(windInterval, 0.3f, 3.4f, 8.0f, 10.8f, 13.9f, 17.2f, 24.5f);
    }

    private void set(LegendIntervalData data, Float... thresholds) {
        data.intervalList = new ArrayList<>(Arrays.asList(thresholds));
        data.iconResIdList = new ArrayList<>();
        for (int i = 0; i < thresholds.length; i++) {
            data.iconResIdList.add(ICONS[i]);
        }
    }

    private void reverseIcons(LegendIntervalData data) {
        List<Integer> reversed = new ArrayList<>();
        for (int i = data.iconResIdList.size() - 1; i >= 0; i--) {
            reversed.add(data.iconResIdList.get(i));
        }
        data.iconResIdList = reversed;
    }

    private LegendIntervalData getData(ControlDistribution.ColumnCategory category) {
        // A null category falls back to the one-hour rain table, as do categories the switch does
        // not list.
        if (category == null) {
            return rainInterval;
        }
        switch (category) {
            case TEMPERATURE:
                return temperatureInterval;
            case VISIBILITY:
                return visibilityInterval;
            case HUMIDITY:
                return humidityInterval;
            case PRESSURE:
                return pressureInterval;
            case WIND:
                return windInterval;
            case RAIN:
            default:
                return rainInterval;
        }
    }

    /**
     * 站点标记背景
     */
    public int getDrawableId(ControlDistribution.ColumnCategory category, float value) {
        return getIdFromList(getData(category), value);
    }

    /**
     * 站点标记背景
     *
     * @param isSum 降水时为累计降水（多小时）的图例；其它要素图例不变
     */
    public int getDrawableId(ControlDistribution.ColumnCategory category, float value, boolean isSum) {
        // Only rain has a separate accumulated table; a null category with isSum set still reaches
        // the one-hour rain table through getDrawableId.
        if (category == ControlDistribution.ColumnCategory.RAIN && isSum) {
            return getIdFromList(rainSumInterval, value);
        }
        return getDrawableId(category, value);
    }

    /**
     * 地图上的降水标记背景
     *
     * @param isSum 是否为累计降水
     * @param unit  时段，含“24”“48”“72”时按累计降水
     */
    public int getDrawableIdMap(float value, boolean isSum, String unit) {
        // The sum table is used when the flag is set or the period text contains 24, 48 or 72
        // anywhere; with unit "24h" and value 30, 25 <= 30 < 50 gives slot 2, icon_flood_value_3.
        boolean sum = isSum || (unit != null && (unit.contains("24") || unit.contains("48") || unit.contains("72")));
        return getDrawableId(ControlDistribution.ColumnCategory.RAIN, value, sum);
    }

    /**
     * 风速标记背景
     *
     * @param isSingle 单站（不显示数值）
     */
    public int getWindDrawableId(float value, boolean isSingle) {
        return getIdFromList(windInterval, value);
    }

    /**
     * 地图上的风速标记背景
     */
    public int getWindDrawableIdMap(float value) {
        return getIdFromList(windInterval, value);
    }

    /**
     * 标记上数值的颜色：浅色背景（前三档）用黑字，深色背景用白字
     */
    public int getTextColorId(ControlDistribution.ColumnCategory category, float value) {
        // The icon's index in ICONS decides the colour: temperature 15 sits in [10, 20), slot 2,
        // so black; 22 sits in [20, 25), slot 3, so white.
        int icon = getDrawableId(category, value);
        for (int i = 0; i < ICONS.length; i++) {
            if (ICONS[i] == icon) {
                return i < 3 ? R.color.text_black : R.color.text_white;
            }
        }
        // Reached when the icon is not in ICONS, such as the blank default returned for NaN.
        return R.color.text_black;
    }

    private int getIdFromList(LegendIntervalData data, float value) {
        // NaN fails every comparison below and would end on the last icon, so it is sent to the
        // blank default here.
        if (data.iconResIdList.size() == 0 || Float.isNaN(value)) {
            return data.defaultIconResId;
        }
        // Values under the first threshold share slot 0 with the first interval, so rain 0.05 gets
        // the same icon as rain 1.
        if (value < data.intervalList.get(0)) {
            return data.iconResIdList.get(0);
        }
        // Scans half-open intervals [t(i), t(i+1)): rain 5 matches [4, 8) at slot 2,
        // icon_flood_value_3, while rain 60 matches none and falls through to the last icon.
        for (int i = 0; i < data.intervalList.size() - 1; i++) {
            if (data.intervalList.get(i) <= value && value < data.intervalList.get(i + 1)) {
                return data.iconResIdList.get(i);
            }
        }
        return data.iconResIdList.get(data.iconResIdList.size() - 1);
    }

    /**
     * The threshold and icon lists are parallel, index for index; defaultIconResId covers NaN and
     * an empty icon list.
     */
    public static class LegendIntervalData {
        public List<Float> intervalList = new ArrayList<>();
        public List<Integer> iconResIdList = new ArrayList<>();
        public int defaultIconResId = R.drawable.icon_blank_value;
    }
}
