package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 指定预警城市
 *
 */
public class WarnCityListBean extends RealmObject {

    public WarnCityListBean() {
        // Every instance carries key 10008, so this table can hold only one row.
        this.primaryKeyValue = 10008;
        this.warnCityList = new RealmList<>();
        this.sign = "";
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;
    public RealmList<PackWarnCity> warnCityList;
    public String sign;

}
