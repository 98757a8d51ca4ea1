/*
 * Realm-persisted holder for one list of PackLocalWarn entries, kept as a single row under the
 * fixed primary key 10006. The accessor pairs read and write the public fields directly for the
 * imported proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxyInterface;

/**
 * 气象预警信息列表
 *
 */
public class WarnListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxyInterface {
    public WarnListBean() {
        // A constant key means that saving any new instance replaces the stored row. The list
        // starts empty rather than null.
        this.primaryKeyValue = 10006;
        this.warnList = new RealmList<>();
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;

    public RealmList<PackLocalWarn> warnList;

    @Override
    public RealmList<PackLocalWarn> realmGet$warnList() {
        return warnList;
    }

    @Override
    public void realmSet$warnList(RealmList<PackLocalWarn> warnList) {
        this.warnList = warnList;
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }
}
