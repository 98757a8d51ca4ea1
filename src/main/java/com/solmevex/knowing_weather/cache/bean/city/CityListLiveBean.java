package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityListLiveBean extends RealmObject {


    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> liveCityList;

    public CityListLiveBean(){
        // The fixed key keeps a single row. The shared 10004 with CityListAllBean is harmless,
        // because each class has its own table.
        this.primaryKeyValue = 10004;
        this.liveCityList = new RealmList<>();
    }
}
