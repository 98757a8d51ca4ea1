/*
 * One topic column: an image, a link, and the TravelWeatherSubject entries that
 * PackTravelWeatherColumnDown appends to subject_list.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游气象专题中一个模块(栏目)内容
 */
public class TravelWeatherColumn {
    /**
     * 图片
     */
    public String img_url = "";
    /**
     * 跳转地址
     */
    public String link_url = "";

    public List<TravelWeatherSubject> subject_list = new ArrayList<TravelWeatherSubject>();

}
