/*
 * Keeps a list of PackLocalCity entries and a sign string in a single Realm row, keyed by an
 * integer primary key that defaults to 10002. Since the key is fixed, instances built with the
 * no-argument constructor all target one row of this table. Each field has a realmGet$/realmSet$
 * pair for Realm's proxy.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface;

/**
 * 三级地点
 */

public class CityListLv3Bean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue ;

    /**
     * Starts as the empty string, and the constructor sets it again, so this field is never null
     * on a new object.
     */
    public String sign = "";
    public RealmList<PackLocalCity> cityListLv3;

    /**
     * Presets the key to 10002 and creates an empty list, so entries can be appended before
     * saving.
     */
    public CityListLv3Bean (){
        this.primaryKeyValue = 10002;
        this.cityListLv3 = new RealmList<>();
        this.sign = "";
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public RealmList<PackLocalCity> realmGet$cityListLv3() {
        return cityListLv3;
    }

    @Override
    public void realmSet$cityListLv3(RealmList<PackLocalCity> cityListLv3) {
        this.cityListLv3 = cityListLv3;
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
