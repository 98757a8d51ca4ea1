/*
 * Realm-persisted holder for a list of PackWarnCity entries with a sign string, stored as a single
 * row under the fixed primary key 10008. The accessor pairs read and write the public fields
 * directly for the imported proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface;

/**
 * 指定预警城市
 *
 */
public class WarnCityListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface {

    public WarnCityListBean() {
        // Key 10008 matches the one in StationFJListBean, but each RealmObject class has its own
        // table, so the two rows do not collide. The list and sign start non-null.
        this.primaryKeyValue = 10008;
        this.warnCityList = new RealmList<>();
        this.sign = "";
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackWarnCity> warnCityList;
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
    public RealmList<PackWarnCity> realmGet$warnCityList() {
        return warnCityList;
    }

    @Override
    public void realmSet$warnCityList(RealmList<PackWarnCity> warnCityList) {
        this.warnCityList = warnCityList;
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
