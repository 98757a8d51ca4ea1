/*
 * Declares the Realm getter and setter pairs for an int primary key value and a single linked
 * PackLocationCity object holding the located city.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;

public interface com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxyInterface {
    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);
    /**
     * 城市定位结果
     */
    public PackLocationCity realmGet$locationCity();
    public void realmSet$locationCity(PackLocationCity value);
}
