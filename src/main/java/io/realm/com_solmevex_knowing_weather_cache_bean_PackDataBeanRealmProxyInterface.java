/*
 * Declares Realm get/set accessor pairs for a cached bean's key and json strings.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);

    public String realmGet$json();
    public void realmSet$json(String value);
}
