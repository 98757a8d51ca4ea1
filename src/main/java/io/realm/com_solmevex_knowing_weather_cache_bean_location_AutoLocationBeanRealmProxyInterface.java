/*
 * Declares the Realm getter and setter pairs for an int primary key value and a boolean
 * auto-location flag.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxyInterface {
    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);
    public boolean realmGet$autoLocation();
    public void realmSet$autoLocation(boolean value);
}
