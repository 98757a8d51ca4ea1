/*
 * Accessor pairs for two int fields: type and a primary-key value.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
