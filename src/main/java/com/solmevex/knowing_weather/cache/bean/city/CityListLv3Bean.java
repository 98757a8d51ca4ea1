package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 三级地点
 */

public class CityListLv3Bean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue ;

    public String sign = "";
    public RealmList<PackLocalCity> cityListLv3;

    public CityListLv3Bean (){
        // The fixed key keeps a single row. sign starts as an empty string, not null.
        this.primaryKeyValue = 10002;
        this.cityListLv3 = new RealmList<>();
        this.sign = "";
    }
}
