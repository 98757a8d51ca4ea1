/*
 * Holds one Realm row with a list of PackLocalCity entries under the integer primary key 10000.
 * Each instance made with the no-argument constructor addresses the same row of this table.
 * Accessor pairs expose both fields to Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface;

public class FamilyCityListBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;
    /**
     * The constructor does not create this list, so it stays null until a list is assigned; add to
     * it only after one is set.
     */
    public RealmList<PackLocalCity> cityList;

    public FamilyCityListBean(){
        this.primaryKeyValue = 10000;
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
    public RealmList<PackLocalCity> realmGet$cityList() {
        return cityList;
    }

    @Override
    public void realmSet$cityList(RealmList<PackLocalCity> cityList) {
        this.cityList = cityList;
    }
}
