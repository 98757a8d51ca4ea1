/*
 * Realm-persisted holder for one list of PackLocalCityUnit entries, kept as a single row under the
 * fixed primary key 10007. The accessor pairs read and write the public fields directly for the
 * imported proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface;

public class UnitListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface {

    public UnitListBean() {
        // A constant key means every instance maps to the same stored row. The list starts empty,
        // so callers can append without a null check.
        this.primaryKeyValue = 10007;
        this.unitList = new RealmList<>();
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;

    public RealmList<PackLocalCityUnit> unitList;

    @Override
    public RealmList<PackLocalCityUnit> realmGet$unitList() {
        return unitList;
    }

    @Override
    public void realmSet$unitList(RealmList<PackLocalCityUnit> unitList) {
        this.unitList = unitList;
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
