/*
 * Realm model caching the home page's located city as a link to a PackLocationCity object, kept in
 * one row.
 */
package com.solmevex.knowing_weather.cache.bean.location;

import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 首页定位城市缓存bean
 */

public class LocationCityBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue;
    public PackLocationCity locationCity;

    /**
     * The key 10000 matches AutoLocationBean's key but does not collide with it, because each
     * Realm model class has its own table. locationCity starts null, so a row saved straight from
     * a new instance links no city.
     */
    public LocationCityBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKeyValue(10000);
    }

    @Override
    public PackLocationCity realmGet$locationCity() {
        return locationCity;
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public void realmSet$locationCity(PackLocationCity locationCity) {
        this.locationCity = locationCity;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }
}
