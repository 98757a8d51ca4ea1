/*
 * Stores one list of PackLocalCity entries in Realm under an integer primary key that the
 * constructor fixes at 1, so every freshly built instance points at the same row of this table.
 * The realmGet$ and realmSet$ pairs give Realm's proxy interface access to the two fields.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface;

/**
 * 行程
 */
public class BookmarkListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface {

    @PrimaryKey
    private int primaryKey ;
    public RealmList<PackLocalCity> travelList;

    /**
     * Starts with an empty, unmanaged RealmList rather than null, so cities can be added before
     * the object is copied into Realm.
     */
    public BookmarkListBean(){
        this.primaryKey = 1;
        this.travelList = new RealmList<>();
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmList<PackLocalCity> realmGet$travelList() {
        return travelList;
    }

    @Override
    public void realmSet$travelList(RealmList<PackLocalCity> travelList) {
        this.travelList = travelList;
    }
}
