/*
 * Accessor pairs for a province list holder: a RealmList of PackLocalCity objects plus an int
 * primary-key value field.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface {

    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> realmGet$province();

    public void realmSet$province(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
