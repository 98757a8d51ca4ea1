/*
 * Stores a list of PackLocalCity entries together with a sign string in one Realm row, keyed by an
 * integer primary key that defaults to 10001. With a fixed key, each default instance addresses
 * the same row of this table. Accessor pairs cover all three fields for Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface;

/**
 * 二级地点
 */

public class CityListLv2Bean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface {


    @PrimaryKey
    public int primaryKeyValue ;

    /**
     * Set to the empty string both here and in the constructor, so a new object never carries null
     * in this field.
     */
    public String sign = "";

    public RealmList<PackLocalCity> cityListLv2;

    /**
     * Presets the key to 10001 and starts the list empty rather than null, so cities can be added
     * right away.
     */
    public CityListLv2Bean (){
        this.primaryKeyValue = 10001;
        this.cityListLv2 = new RealmList<>();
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
    public RealmList<PackLocalCity> realmGet$cityListLv2() {
        return cityListLv2;
    }

    @Override
    public void realmSet$cityListLv2(RealmList<PackLocalCity> cityListLv2) {
        this.cityListLv2 = cityListLv2;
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
