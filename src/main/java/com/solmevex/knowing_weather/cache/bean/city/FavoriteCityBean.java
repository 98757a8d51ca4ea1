package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 常用地点 本地数据
 */
public class FavoriteCityBean extends RealmObject implements Serializable{

    @PrimaryKey
    public int primaryKeyValue ;
    public PackLocalCity favoriteCity;

    public FavoriteCityBean(){
        // The fixed key keeps one favourite row. favoriteCity stays null until it is assigned.
        this.primaryKeyValue = 10000;
    }

}
