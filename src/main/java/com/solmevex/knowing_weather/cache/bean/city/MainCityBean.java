package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 主要地点
 */
public class MainCityBean extends RealmObject implements Serializable{

    @PrimaryKey
    public int primaryKeyValue ;

    public PackLocalCity mainCity;

    public MainCityBean (){
        // The fixed key keeps one row. mainCity stays null until it is assigned.
        this.primaryKeyValue = 10000;
    }

}
