package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityListViewBean extends RealmObject {

    @PrimaryKey
    public int primaryKeyValue ;
    public RealmList<PackLocalCity> viewCityList;

    public CityListViewBean(){
        // The fixed key 10005 limits this table to one row, so a save replaces the stored list.
        this.primaryKeyValue = 10005;
        this.viewCityList = new RealmList<>();
    }
}
