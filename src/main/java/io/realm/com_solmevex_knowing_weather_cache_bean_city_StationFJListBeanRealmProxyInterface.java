/*
 * Accessor pairs with the same shape as the all-stations holder: a String sign, a RealmList of
 * PackLocalStation under fjStationList, and an int primary-key value.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface {

    public java.lang.String realmGet$sign();

    public void realmSet$sign(java.lang.String value);

    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> realmGet$fjStationList();

    public void realmSet$fjStationList(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
