/*
 * Realm-persisted holder for a list of PackWarnCity entries and a sign string, kept as one row
 * under the fixed primary key 10009. The accessor pairs read and write the public fields directly
 * for the imported proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface;

/**
 * 预警城市信息
 *
 */
public class WarnCityListNewBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface {

    public WarnCityListNewBean() {
        // Its fields match WarnCityListBean, yet the separate class and key 10009 give it its own
        // stored row, so the two lists are saved independently.
        this.primaryKeyValue = 10009;
        this.warnCityList = new RealmList<>();
        this.sign = "";
    }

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
