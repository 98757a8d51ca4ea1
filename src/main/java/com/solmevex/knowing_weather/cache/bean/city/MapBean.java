package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 地图当前选中地点
 */

public class MapBean extends RealmObject implements Serializable {

    @PrimaryKey
    public int primaryKeyValue;

    //地图当前city
    public PackLocalCity mapcity;

    public MapBean() {
        // The key 10022 keeps one row, so only one selected map city is stored. mapcity is null
        // until it is set.
        this.primaryKeyValue = 10022;
    }
}
