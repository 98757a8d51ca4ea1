/*
 * Wraps one WeekWeatherInfo day together with a DateType tag. The tag starts as NORMAL, and
 * toForecast40 attaches the day without changing the tag.
 */
package com.solmevex.knowing_weather.net.pack.week;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Forecast40Info {
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public DateType type;

    public WeekWeatherInfo info;

    public Forecast40Info() {
        this.type = DateType.NORMAL;
    }

    /**
     * Stores the given reference as is; type keeps whatever value it had.
     */
    public void toForecast40(WeekWeatherInfo info) {
        this.info = info;
    }

    public enum DateType {
        /**
         * 历史
         */
        HISTORY,
        FORECAST10,
        /**
         * 正常展示
         */
        NORMAL;
    }
}
