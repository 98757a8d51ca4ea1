/*
 * Declares Realm accessor pairs for a bean holding an int primary key value and a single
 * PackLocalCity as mapcity, not a list.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

public interface com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface {
    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);

    public PackLocalCity realmGet$mapcity();
    public void realmSet$mapcity(PackLocalCity value);
}
