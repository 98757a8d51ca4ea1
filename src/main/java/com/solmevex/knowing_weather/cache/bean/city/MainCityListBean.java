package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 地点列表 本地数据
 */
public class MainCityListBean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> cityList;

    public MainCityListBean(){
        // The fixed key keeps one row. cityList is not created here, so it is null on a new
        // instance.
        this.primaryKeyValue = 10000;
    }

}
