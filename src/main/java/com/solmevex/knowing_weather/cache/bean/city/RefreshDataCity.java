/*
 * Realm record that maps one city ID to a time stored as a long, keyed on the city ID so each city
 * has at most one row. Both fields are accessed only through their realmGet$/realmSet$ pairs.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 记录每一个城市的最后刷新时间的类
 */
public class RefreshDataCity extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxyInterface {
    @PrimaryKey
    public String cityId;       // 城市id, 以防出现重复的情况需要设置成主键
    /**
     * The comment gives milliseconds as the unit; the class itself neither checks nor converts the
     * value.
     */
    public long time;           //以毫秒为单位记录的最后刷新时间

    /**
     * Only injects the proxy context; no defaults are set, so cityId stays null and time stays 0
     * until a caller sets them.
     */
    public RefreshDataCity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$cityId() {
        return cityId;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
