/*
 * Accessor pairs for a holder of a RealmList of PackLocalWarn objects plus an int primary-key
 * value.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxyInterface {
    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn> realmGet$warnList();

    public void realmSet$warnList(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
