/*
 * Persists a single Realm row holding a list of PackLocalCity entries, with the integer primary
 * key preset to 10004. Realm scopes primary keys to each class's table, so this value does not
 * clash with the same number used by CityListAllBean. Accessor pairs expose both fields to Realm's
 * proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface;

public class CityListLiveBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface {


    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> liveCityList;

    /**
     * Fixes the key and creates an empty list, so the object is usable before it is saved.
     */
    public CityListLiveBean(){
        this.primaryKeyValue = 10004;
        this.liveCityList = new RealmList<>();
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
    public RealmList<PackLocalCity> realmGet$liveCityList() {
        return liveCityList;
    }

    @Override
    public void realmSet$liveCityList(RealmList<PackLocalCity> liveCityList) {
        this.liveCityList = liveCityList;
    }
}
