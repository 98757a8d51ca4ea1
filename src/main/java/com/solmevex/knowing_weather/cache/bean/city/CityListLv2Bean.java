package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 二级地点
 */

public class CityListLv2Bean extends RealmObject {


    @PrimaryKey
    public int primaryKeyValue ;

    public String sign = "";

    public RealmList<PackLocalCity> cityListLv2;

    public CityListLv2Bean (){
        // The fixed key keeps a single row. sign starts as an empty string, not null.
        this.primaryKeyValue = 10001;
        this.cityListLv2 = new RealmList<>();
        this.sign = "";
    }
}
