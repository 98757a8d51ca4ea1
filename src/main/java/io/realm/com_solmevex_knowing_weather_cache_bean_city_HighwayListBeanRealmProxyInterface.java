/*
 * Declares Realm accessor pairs for a bean holding an int primary key and a RealmList of
 * HighwayBean records held as highwayList.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.HighwayBean;

public interface com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);

    public RealmList<HighwayBean> realmGet$highwayList();
    public void realmSet$highwayList(RealmList<HighwayBean> value);
}
