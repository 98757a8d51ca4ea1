package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 气象预警信息列表
 *
 */
public class WarnListBean extends RealmObject {
    public WarnListBean() {
        // Every instance carries key 10006, so this table can hold only one row.
        this.primaryKeyValue = 10006;
        this.warnList = new RealmList<>();
    }

    /**
     * 主键
     */
    @PrimaryKey
    public int primaryKeyValue;

    public RealmList<PackLocalWarn> warnList;

}
