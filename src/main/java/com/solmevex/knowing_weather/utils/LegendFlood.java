/*
 * Maps a rainfall amount to one of seven flood icon drawables by finding which threshold band
 * holds it. A shared instance is created on the first getInstance call and reused after that. Its
 * constructor fills the paired threshold and icon lists, and getDrawableId then looks the value up
 * in them.
 */
package com.solmevex.knowing_weather.utils;

import com.solmevex.knowing_weather.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LegendFlood {

    /**
     * Set on the first getInstance call and returned on every later call.
     */
    private static LegendFlood instance;

    private LegendIntervalData rainInterval = new LegendIntervalData();

    public LegendFlood() {
        super();
        init();
    }

    public static LegendFlood getInstance() {

        if (instance == null) {
            instance = new LegendFlood();
        }

        return instance;
    }

    private void init() {
        initRain();
    }

    private void initRain() {

        // 閾値
        Float[] valueArray = {0.1f, 1f, 10f, 25f, 50f, 100f, 250f};
        // ドローアブルID
        Integer[] idArray = {
                R.drawable.icon_flood_value_1 ,
                R.drawable.icon_flood_value_2 ,
                R.drawable.icon_flood_value_3 ,
                R.drawable.icon_flood_value_4 ,
                R.drawable.icon_flood_value_5 ,
                R.drawable.icon_flood_value_6 ,
                R.drawable.icon_flood_value_7 ,};

        // Thresholds and icons are paired by index, so both lists must stay the same length and
        // the thresholds must stay ascending.
        rainInterval.intervalList = new ArrayList<>(Arrays.asList(valueArray));
        rainInterval.iconResIdList = new ArrayList<>(Arrays.asList(idArray));
    }

    /**
     * ドローアブルIDを取得する
     *
     * @param value 値
     * @return アイコンのリソースID
     */
    public int getDrawableId(float value) {
        return getIdFromList(rainInterval, value);
    }

    /**
     * 指定した値から該当するドローアブルIDを取得する
     *
     * @param data 降水量の区分
     * @param value 値
     * @return アイコンのリソースID
     */
    private int getIdFromList(LegendIntervalData data, float value) {
        // Zero returns the default, which is the first icon here; negatives and values up to 0.1
        // also get the first icon, and 250 or more gets the seventh.
        if (data.iconResIdList.size() == 0 || value == 0f) {
            //　ドローアブルがない、または値が0の場合はデフォルトを返す
            return data.defaultIconResId;
        }
        //　下限と比べる
        if (value <= data.intervalList.get(0)) {
            // 一番下のアイコン
            return data.iconResIdList.get(0);
        }
        //　上限と比べる
        if (value >= data.intervalList.get(data.intervalList.size() - 1)) {
            // 一番上限のまま
            return data.iconResIdList.get(data.iconResIdList.size() - 1);
        }
        //　全部の区間
        for (int inter = 0; inter < data.intervalList.size() - 1; inter++) {
            // Each band includes its lower bound and excludes its upper one: 30 falls in [25, 50),
            // index 3, icon_flood_value_4.
            if (value < data.intervalList.get(inter + 1) && data.intervalList.get(inter) <= value) {
                return data.iconResIdList.get(inter);
            }
        }
        // Reached only when no band matched, as for NaN, whose comparisons are all false.
        return data.iconResIdList.get(0);
    }

    public int getTextColorId(float value) {
        // Returns the same color for every value.
        return R.color.text_black_common;
    }

    public class LegendIntervalData{
        public List<Float> intervalList = new ArrayList<>();
        public List<Integer> iconResIdList = new ArrayList<>();
        public int defaultIconResId = R.drawable.icon_flood_value_1;
    }

}
