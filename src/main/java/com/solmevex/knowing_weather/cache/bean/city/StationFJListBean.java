package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 分界站列表
 *
 */
public class StationFJListBean extends RealmObject {

    public StationFJListBean() {
        // Every instance carries key 10008, so this table can hold only one row.
        this.primaryKeyValue = 10008;
        this.fjStationList = new RealmList<>();
        this.sign = "";
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackLocalStation> fjStationList;

    public String sign;

}
