/*
 * Plain holder for one test location: coordinates that start at 0 and province, city, district and
 * display-text strings that start empty; it is not a Realm object and is not Serializable.
 */
package com.solmevex.knowing_weather.cache.bean.city;

/**
 * 保存测试使用城市
 */
public class PackLocalTestLocationCity {
    public double latitude = 0;
    public double longitude = 0;
    public String province = "";
    public String city = "";
    public String district = "";
    public String show_text = "";

}
