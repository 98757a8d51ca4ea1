/*
 * Holds one Realm row with a list of PackLocalCity entries, using the primary key 10000 by
 * default. Every instance made with the no-argument constructor therefore maps to the same row.
 * The realmGet$ and realmSet$ methods let Realm's proxy read and write the key and the list.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface;

/**
 * 一级地点
 */

public class CityListLv1Bean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackLocalCity> cityListLv1;

    /**
     * The list is created empty here, so callers can add cities instead of first assigning a list.
     */
    public CityListLv1Bean() {
        this.primaryKeyValue = 10000;
        this.cityListLv1 = new RealmList<>();
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }

    @Override
    public RealmList<PackLocalCity> realmGet$cityListLv1() {
        return cityListLv1;
    }

    @Override
    public void realmSet$cityListLv1(RealmList<PackLocalCity> cityListLv1) {
        this.cityListLv1 = cityListLv1;
    }
}
