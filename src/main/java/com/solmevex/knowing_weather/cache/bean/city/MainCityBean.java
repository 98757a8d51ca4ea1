/*
 * Stores a single PackLocalCity reference in one Realm row whose integer primary key defaults to
 * 10000, so every default instance targets the same row of this table. The class is Serializable
 * as well. Accessor pairs expose both fields to Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * 主要地点
 */
public class MainCityBean extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;

    /**
     * Remains null until assigned, since the constructor sets only the primary key.
     */
    public PackLocalCity mainCity;

    public MainCityBean (){
        this.primaryKeyValue = 10000;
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
    public PackLocalCity realmGet$mainCity() {
        return mainCity;
    }

    @Override
    public void realmSet$mainCity(PackLocalCity mainCity) {
        this.mainCity = mainCity;
    }
}
