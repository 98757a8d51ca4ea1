/*
 * Stores the station-list refresh frequency as a type code in a single Realm row keyed 10000 and
 * turns that code into a delay. setUpdateType writes the code, and getUpdateType reads it back
 * with 0 as the fallback. getDelay maps the code to milliseconds for UpdateCityListTool, and
 * getUpdateTypeList builds the selectable options with the current one flagged. Each static call
 * opens and closes its own default Realm instance.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 气象站列表刷新 更新频率
 *
 */
public class UpdateDataCityList extends RealmObject {

    /**
     * Each new instance carries key 10000 and type 0, so the first save creates the only row and
     * later saves overwrite it.
     */
    public UpdateDataCityList() {
        //设置主键
        this.primaryKeyValue = 10000;
        this.type = 0;
    }

    /**
     * 主键
     */
    @PrimaryKey
    private int primaryKeyValue;

    /**
     * 气象站刷新更新频率更新类型，定义刷新时间间隔<br>
     * 0：实时更新<br>
     * 1：半小时更新<br>
     * 2：2小时更新<br>
     * 3：6小时更新<br>
     * 4：12小时更新<br>
     * 5：24小时更新<br>
     */
    public int type;
    /**
     * 获取刷新的时间间隔
     */
    public static long getDelay() {
        // Reads the stored code on every call, which opens a Realm. For example, code 3 gives 6
        // hours (21,600,000 ms), and any code outside 0 to 5 falls back to 5 minutes, the same as
        // code 0.
        switch (getUpdateType()) {
            case 0:
                return TimeUnit.MINUTES.toMillis(5);
            case 1:
                return TimeUnit.MINUTES.toMillis(30);
            case 2:
                return TimeUnit.HOURS.toMillis(2);
            case 3:
                return TimeUnit.HOURS.toMillis(6);
            case 4:
                return TimeUnit.HOURS.toMillis(12);
            case 5:
                return TimeUnit.HOURS.toMillis(24);
            default:
                return TimeUnit.MINUTES.toMillis(5);
        }
    }

    /**
     * 设置气象站刷新更新频率更新类型，定义刷新时间间隔<br>
     * 0：实时更新<br>
     * 1：半小时更新<br>
     * 2：2小时更新<br>
     * 3：6小时更新<br>
     * 4：12小时更新<br>
     * 5：24小时更新<br>
     * @param type
     */
    public static void setUpdateType(int type) {
        // Codes 0 to 7 pass this check. Codes 6 and 7 are stored, but getDelay treats them as the
        // default 5 minutes.
        if (type < 0 || type > 7) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        try {
            // The lookup runs before beginTransaction. A missing row is replaced by a new instance
            // whose constructor sets the fixed key, so copyToRealmOrUpdate upserts the single row.
            UpdateDataCityList bean = realm.where(UpdateDataCityList.class).findFirst();
            realm.beginTransaction();
            if (bean == null) {
                // 主键的Key是一致固定的
                bean = new UpdateDataCityList();
            }
            bean.type = type;
            //既有则更新，无的话则添加
            realm.copyToRealmOrUpdate(bean);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If anything threw after beginTransaction, the transaction is still open here and is
            // cancelled, which discards the partial write. The Realm is then closed on every path.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * 获取气象站刷新更新频率更新类型，定义刷新时间间隔<br>
     * 0：实时更新<br>
     * 1：半小时更新<br>
     * 2：2小时更新<br>
     * 3：6小时更新<br>
     * 4：12小时更新<br>
     * 5：24小时更新<br>
     */
    public static int getUpdateType() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return 0;
        }
        UpdateDataCityList bean = null;
        try {
            // A missing row, a null from RealmUtils.unmanage or any exception all yield 0, the
            // 5-minute setting.
            bean = realm.where(UpdateDataCityList.class).findFirst();
            if (bean == null) {
                return 0;
            }
            UpdateDataCityList unmanageBean = RealmUtils.unmanage(bean);
            if (unmanageBean == null) {
                return 0;
            }
            return unmanageBean.type;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * 对调用接口，以及此枚举的说明<br>
     * 0：实时更新<br>
     * 1：半小时更新<br>
     * 2：2小时更新<br>
     * 3：6小时更新<br>
     * 4：12小时更新<br>
     * 5：24小时更新<br>
     */
    public static List<Map<String, Object>> getUpdateTypeList() {
        List<Map<String, Object>> snsList = new ArrayList<>();

        // Each entry holds its label under "c" and a selected flag under "r". Entries are added in
        // code order, so the list index equals the type code.
        Map<String, Object> cityEntry1 = new HashMap<>();
        cityEntry1.put("c", "实时更新");
        cityEntry1.put("r", false);
        Map<String, Object> cityEntry2 = new HashMap<>();
        cityEntry2.put("c", "半小时更新");
        cityEntry2.put("r", false);
        Map<String, Object> cityEntry3 = new HashMap<>();
        cityEntry3.put("c", "2小时更新");
        cityEntry3.put("r", false);
        Map<String, Object> cityEntry4 = new HashMap<>();
        cityEntry4.put("c", "6小时更新");
        cityEntry4.put("r", false);
        Map<String, Object> cityEntry5 = new HashMap<>();
        cityEntry5.put("c", "12小时更新");
        cityEntry5.put("r", false);
        Map<String, Object> cityEntry6 = new HashMap<>();
        cityEntry6.put("c", "24小时更新");
        cityEntry6.put("r", false);

        snsList.add(cityEntry1);
        snsList.add(cityEntry2);
        snsList.add(cityEntry3);
        snsList.add(cityEntry4);
        snsList.add(cityEntry5);
        snsList.add(cityEntry6);

        // Only the entry at the stored code is flagged. Codes 6 and 7 fall outside the six
        // entries, which leaves none flagged.
        int type = getUpdateType();
        if (snsList.size() > type) {
            Map<String, Object> snsInfo = snsList.get(type);
            snsInfo.put("r", true);
        }
        return snsList;
    }

}
