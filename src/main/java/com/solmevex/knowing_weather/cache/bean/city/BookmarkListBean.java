package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 行程
 */
public class BookmarkListBean extends RealmObject {

    /**
     * The key is always 1, so this table holds one row; saving again with this key updates or
     * fails and never adds a row.
     */
    @PrimaryKey
    private int primaryKey ;
    public RealmList<PackLocalCity> travelList;

    public BookmarkListBean(){
        this.primaryKey = 1;
        this.travelList = new RealmList<>();
    }
}
