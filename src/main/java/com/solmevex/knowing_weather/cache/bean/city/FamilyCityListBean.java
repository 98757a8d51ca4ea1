package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FamilyCityListBean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> cityList;

    public FamilyCityListBean(){
        // The fixed key keeps one row. cityList is not created here, so it is null on a new
        // instance.
        this.primaryKeyValue = 10000;
    }

}
