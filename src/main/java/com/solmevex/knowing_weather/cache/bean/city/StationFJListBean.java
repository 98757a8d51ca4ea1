/*
 * Realm-persisted holder for a list of PackLocalStation entries plus a sign string, kept as a
 * single row under the fixed primary key 10008. The realmGet$/realmSet$ pairs read and write the
 * public fields directly to satisfy the imported proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface;

/**
 * 分界站列表
 *
 */
public class StationFJListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface {

    public StationFJListBean() {
        // The key is a constant, so every instance targets the same row and copyToRealmOrUpdate
        // replaces that row rather than adding one. The list and sign both start non-null.
        this.primaryKeyValue = 10008;
        this.fjStationList = new RealmList<>();
        this.sign = "";
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackLocalStation> fjStationList;

    public String sign;

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public RealmList<PackLocalStation> realmGet$fjStationList() {
        return fjStationList;
    }

    @Override
    public void realmSet$fjStationList(RealmList<PackLocalStation> fjStationList) {
        this.fjStationList = fjStationList;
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
