package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 预警城市信息
 *
 */
public class WarnCityListNewBean extends RealmObject {

    public WarnCityListNewBean() {
        // Every instance carries key 10009, so this table can hold only one row.
        this.primaryKeyValue = 10009;
        this.warnCityList = new RealmList<>();
        this.sign = "";
    }

    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackWarnCity> warnCityList;
    public String sign;

}
