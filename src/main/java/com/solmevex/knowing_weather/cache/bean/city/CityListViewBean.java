/*
 * Persists one Realm row holding a list of PackLocalCity entries, with the integer primary key
 * preset to 10005. Every default-constructed instance therefore maps to the same row of this
 * class's table. The realmGet$ and realmSet$ pairs give Realm's proxy access to the key and the
 * list.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface;

public class CityListViewBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> viewCityList;

    /**
     * The list starts empty instead of null, so cities can be added without first assigning a
     * list.
     */
    public CityListViewBean(){
        this.primaryKeyValue = 10005;
        this.viewCityList = new RealmList<>();
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }

    @Override
    public RealmList<PackLocalCity> realmGet$viewCityList() {
        return viewCityList;
    }

    @Override
    public void realmSet$viewCityList(RealmList<PackLocalCity> viewCityList) {
        this.viewCityList = viewCityList;
    }
}
