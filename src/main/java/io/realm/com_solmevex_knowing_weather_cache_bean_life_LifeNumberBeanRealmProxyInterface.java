/*
 * Declares the Realm getter and setter pairs for a life-number record. It is identified by a
 * String key rather than an int, and holds an isInited flag and a list of LifeNumber items.
 */
package io.realm;

import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

public interface com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public boolean realmGet$isInited();
    public void realmSet$isInited(boolean value);
    public RealmList<LifeNumber> realmGet$lifeList();
    public void realmSet$lifeList(RealmList<LifeNumber> value);
}
