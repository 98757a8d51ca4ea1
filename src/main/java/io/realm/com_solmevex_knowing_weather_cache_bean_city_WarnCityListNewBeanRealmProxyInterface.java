/*
 * Accessor pairs with the same shape as WarnCityListBean's interface: a String sign, a RealmList
 * of PackWarnCity, and an int primary-key value.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface {
    public java.lang.String realmGet$sign();

    public void realmSet$sign(java.lang.String value);

    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackWarnCity> realmGet$warnCityList();

    public void realmSet$warnCityList(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.city.PackWarnCity> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
