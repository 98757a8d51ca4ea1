/*
 * Accessor pairs for an int primary-key value and a String sign.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxyInterface {

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);

    String realmGet$sign();

    void realmSet$sign(String value);
}
