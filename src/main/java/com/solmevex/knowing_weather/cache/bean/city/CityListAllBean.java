/*
 * Keeps a Realm-stored list of PackLocalCity entries keyed by an integer primary key that defaults
 * to 10004. Because the key is fixed, new instances all address one row of this class's table.
 * Each field has a realmGet$/realmSet$ pair for Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxyInterface;

public class CityListAllBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> allCityList;

    /**
     * The list begins empty instead of null, so entries can be appended at once without a null
     * check.
     */
    public CityListAllBean(){
        this.primaryKeyValue = 10004;
        this.allCityList = new RealmList<>();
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
    public RealmList<PackLocalCity> realmGet$allCityList() {
        return allCityList;
    }

    @Override
    public void realmSet$allCityList(RealmList<PackLocalCity> allCityList) {
        this.allCityList = allCityList;
    }
}
