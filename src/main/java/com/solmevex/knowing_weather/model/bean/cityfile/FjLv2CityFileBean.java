/*
 * Stores the list loaded by CityFileBean in the first CityListLv2Bean row of the default Realm,
 * parsed by CityDBParseTool.parseFjCityList with true, and keeps that row's sign so the base class
 * can skip unchanged downloads. Each method gets the default Realm instance and closes it at the
 * end.
 */
package com.solmevex.knowing_weather.model.bean.cityfile;

import android.content.Context;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean;
import com.solmevex.knowing_weather.model.observable.CityDBParseTool;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * 福建省市级地理目录
 */
public class FjLv2CityFileBean extends CityFileBean {

    public FjLv2CityFileBean(Context context) {
        super(context);
    }

    @Override
    protected String getFileName() {
        return "FJ_LV2";
    }

    @Override
    protected String getSign() {
        Realm defaultInstance = Realm.getDefaultInstance();
        CityListLv2Bean listLv2Bean = defaultInstance.where(CityListLv2Bean.class).findFirst();
        // Copied out unmanaged before the Realm is closed, so its sign can still be read
        // afterwards.
        listLv2Bean = RealmUtils.unmanage(listLv2Bean);
        if (!defaultInstance.isClosed()) defaultInstance.close();
        if (listLv2Bean != null) {
            return listLv2Bean.realmGet$sign();
        }
        return null;
    }

    @Override
    protected void removeSign() {
        Realm defaultInstance = Realm.getDefaultInstance();
        CityListLv2Bean listLv2Bean = defaultInstance.where(CityListLv2Bean.class).findFirst();
        if (listLv2Bean != null) {
            defaultInstance.beginTransaction();
            // An empty sign makes the next getNetObservableByType act as if no data were stored.
            listLv2Bean.realmSet$sign("");
            defaultInstance.copyToRealmOrUpdate(listLv2Bean);
            defaultInstance.commitTransaction();
        }

        if (!defaultInstance.isClosed()) defaultInstance.close();
    }


    @Override
    protected void doOnUpdate(String sign, JSONObject json) {
        Realm realm = Realm.getDefaultInstance();
        CityListLv2Bean listLv2Bean = realm.where(CityListLv2Bean.class).findFirst();
        realm.beginTransaction();
        // When no row exists yet, a new one is built in memory and inserted by
        // copyToRealmOrUpdate.
        if (listLv2Bean == null) {
            listLv2Bean = new CityListLv2Bean();
        }
        // An empty sign, as passed for assets data, leaves the stored sign as it was.
        if (!TextUtils.isEmpty(sign))
            listLv2Bean.realmSet$sign(sign);
        // Cleared first so the new file replaces the old entries instead of adding to them.
        listLv2Bean.realmGet$cityListLv2().clear();
        listLv2Bean.realmGet$cityListLv2().addAll(CityDBParseTool.parseFjCityList(json, true));
        realm.copyToRealmOrUpdate(listLv2Bean);
        realm.commitTransaction();
        if (!realm.isClosed()) realm.close();
    }

    @Override
    public int getFileType() {
        // Type number that getAssetsObservable emits and stores as the value's channel id.
        return 14;
    }
}
