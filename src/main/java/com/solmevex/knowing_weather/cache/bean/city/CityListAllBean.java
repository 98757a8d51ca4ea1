package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityListAllBean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> allCityList;

    public CityListAllBean(){
        // The fixed key keeps a single row. CityListLiveBean also uses 10004 without clashing,
        // because each class has its own table.
        this.primaryKeyValue = 10004;
        this.allCityList = new RealmList<>();
    }

}
