/*
 * Declares Realm accessor pairs for a bean holding an int primary key value and a single
 * PackLocalCity as mainCity, not a list.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

public interface com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface {
    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);

    public PackLocalCity realmGet$mainCity();
    public void realmSet$mainCity(PackLocalCity value);

}
