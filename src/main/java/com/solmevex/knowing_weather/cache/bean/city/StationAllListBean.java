/*
 * Realm record that holds the list of all PackLocalStation entries together with a sign string,
 * under a primary key that every instance gets the same value for. Because Realm primary keys are
 * unique, only one such row can exist, and all stations are reached through its allStationList.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 站的集合
 */
public class StationAllListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface {
    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackLocalStation> allStationList;
    /**
     * Starts as an empty string and is read and written only through its accessor pair; nothing in
     * this class interprets its value.
     */
    public String sign;

    public StationAllListBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The same fixed key for every instance, distinct from ProvinceListBean's key, so each of
        // those types has its own single row.
        realmSet$primaryKeyValue(10009);
        // Starts as an empty list, so stations can be added to a new unmanaged instance without a
        // null check.
        realmSet$allStationList(new RealmList<>());
        realmSet$sign("");
    }

    @Override
    public RealmList<PackLocalStation> realmGet$allStationList() {
        return allStationList;
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$allStationList(RealmList<PackLocalStation> allStationList) {
        this.allStationList = allStationList;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }
}
