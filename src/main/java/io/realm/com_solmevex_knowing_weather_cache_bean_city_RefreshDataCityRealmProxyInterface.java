/*
 * Accessor pairs for a city refresh record: a String city id and a long time.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxyInterface {

    String realmGet$cityId();

    void realmSet$cityId(String value);

    long realmGet$time();

    void realmSet$time(long value);
}
