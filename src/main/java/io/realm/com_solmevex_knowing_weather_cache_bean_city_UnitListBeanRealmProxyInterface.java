/*
 * Accessor pairs for a holder of a RealmList of PackLocalCityUnit objects plus an int primary-key
 * value.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface {
    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit> realmGet$unitList();

    public void realmSet$unitList(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
