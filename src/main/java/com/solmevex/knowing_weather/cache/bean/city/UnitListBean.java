package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UnitListBean extends RealmObject {

    public UnitListBean() {
        // Every instance carries key 10007, so this table can hold only one row.
        this.primaryKeyValue = 10007;
        this.unitList = new RealmList<>();
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;

    public RealmList<PackLocalCityUnit> unitList;

}
