package com.solmevex.knowing_weather.ui.fragment.dataquery;

/**
 * 资料查询·气候事件：按区县、年份查询气候事件的统计值（参数 column 为 "5"）
 */
public class FragmentDisasterType extends FragmentWeatherValueQuery {
}
