/*
 * Accessor pairs for a RealmList of SignBean entries and an int primary-key value; SignBean's
 * storage proxy appears further below.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface {

    public io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.file.SignBean> realmGet$signList();

    public void realmSet$signList(io.realm.RealmList<com.solmevex.knowing_weather.cache.bean.file.SignBean> value);

    int realmGet$primaryKeyValue();

    void realmSet$primaryKeyValue(int value);
}
