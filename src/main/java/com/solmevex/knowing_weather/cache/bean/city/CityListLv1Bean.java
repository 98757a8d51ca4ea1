package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 一级地点
 */

public class CityListLv1Bean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackLocalCity> cityListLv1;

    public CityListLv1Bean() {
        // The fixed key 10000 keeps one row of level-one places. Other classes reusing 10000 sit
        // in separate tables.
        this.primaryKeyValue = 10000;
        this.cityListLv1 = new RealmList<>();
    }

}
