/*
 * Stores a single PackLocalCity reference in one Realm row whose integer primary key defaults to
 * 10022, so each default instance maps to the same row of this table. The class is also
 * Serializable. Accessor pairs expose both fields to Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * 地图当前选中地点
 */

public class MapBean extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue;

    //地图当前city
    public PackLocalCity mapcity;

    /**
     * Sets only the key; the city reference stays null until it is assigned.
     */
    public MapBean() {
        this.primaryKeyValue = 10022;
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
    public PackLocalCity realmGet$mapcity() {
        return mapcity;
    }

    @Override
    public void realmSet$mapcity(PackLocalCity mapcity) {
        this.mapcity = mapcity;
    }
}
