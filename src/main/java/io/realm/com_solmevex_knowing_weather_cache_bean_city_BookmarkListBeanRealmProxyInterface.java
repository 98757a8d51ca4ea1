/*
 * Declares Realm accessor pairs for a bookmark bean: an int primary key and a RealmList of
 * PackLocalCity entries held as travelList.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

public interface com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);

    public RealmList<PackLocalCity> realmGet$travelList();
    public void realmSet$travelList(RealmList<PackLocalCity> value);
}
