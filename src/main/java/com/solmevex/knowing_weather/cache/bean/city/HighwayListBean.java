/*
 * Keeps one Realm row holding a list of HighwayBean entries, keyed by an integer primary key that
 * the constructor fixes at 1. Every default instance therefore addresses the same row of this
 * table. Accessor pairs let Realm's proxy read and write the key and the list.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxyInterface;

public class HighwayListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxyInterface {

    @PrimaryKey
    private int primaryKey ;
    public RealmList<HighwayBean> highwayList;
    /**
     * Starts the list empty rather than null, so highways can be appended at once.
     */
    public HighwayListBean(){
        this.primaryKey = 1;
        this.highwayList = new RealmList<>();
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
    public RealmList<HighwayBean> realmGet$highwayList() {
        return highwayList;
    }

    @Override
    public void realmSet$highwayList(RealmList<HighwayBean> highwayList) {
        this.highwayList = highwayList;
    }
}
