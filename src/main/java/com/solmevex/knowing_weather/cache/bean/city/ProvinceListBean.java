/*
 * Realm record that keeps one list of PackLocalCity entries under a primary key that every
 * instance gets the same value for. Because Realm primary keys are unique, the table can hold at
 * most one row of this type, and the whole collection lives in its province list.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 省级地名集合
 */

public class ProvinceListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface {
    /**
     * Every constructor call sets this to the same value, so any two instances share one key and
     * cannot both be stored as separate rows.
     */
    @PrimaryKey
    public int primaryKeyValue;                                 //固定主键, 以保证只存储一个地名集合
    public RealmList<PackLocalCity> province;                   //存储地名集合

    public ProvinceListBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set before the list, and the same for every new instance; changing it would split stored
        // data between the old key and the new one.
        realmSet$primaryKeyValue(10003);
        // Starts as an empty list, so a new unmanaged instance can have cities added at once
        // without a null check.
        realmSet$province(new RealmList<>());
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public RealmList<PackLocalCity> realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }

    @Override
    public void realmSet$province(RealmList<PackLocalCity> province) {
        this.province = province;
    }
}
