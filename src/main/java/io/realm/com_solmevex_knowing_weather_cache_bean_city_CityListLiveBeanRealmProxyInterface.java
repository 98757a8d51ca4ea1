/*
 * Declares Realm accessor pairs for a bean that pairs an int primary key value with a RealmList of
 * PackLocalCity records held as liveCityList.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

public interface com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface {
    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);

    public RealmList<PackLocalCity> realmGet$liveCityList();
    public void realmSet$liveCityList(RealmList<PackLocalCity> value);
}
