/*
 * Stores a single PackLocalCity reference in a Realm row whose integer primary key defaults to
 * 10000, so default instances all map to one row. The class is also Serializable, so an instance
 * can go through Java serialization. Accessor pairs expose both fields to Realm's proxy.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * 常用地点 本地数据
 */
public class FavoriteCityBean extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;
    /**
     * Stays null until a city is assigned, because the constructor sets only the key.
     */
    public PackLocalCity favoriteCity;

    public FavoriteCityBean(){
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
    public PackLocalCity realmGet$favoriteCity() {
        return favoriteCity;
    }

    @Override
    public void realmSet$favoriteCity(PackLocalCity favoriteCity) {
        this.favoriteCity = favoriteCity;
    }
}
