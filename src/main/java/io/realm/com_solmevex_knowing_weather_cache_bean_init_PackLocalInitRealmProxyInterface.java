/*
 * Declares the Realm getter and setter pairs for a local init record: an int primary key plus the
 * boolean flags isRegestPush and isFirst.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public boolean realmGet$isRegestPush();
    public void realmSet$isRegestPush(boolean value);
    public boolean realmGet$isFirst();
    public void realmSet$isFirst(boolean value);
}
