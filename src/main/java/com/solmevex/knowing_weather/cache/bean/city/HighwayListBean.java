package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HighwayListBean extends RealmObject{

    @PrimaryKey
    private int primaryKey ;
    public RealmList<HighwayBean> highwayList;
    public HighwayListBean(){
        // The key is always 1, so all highways are stored in one row's list.
        this.primaryKey = 1;
        this.highwayList = new RealmList<>();
    }
}
