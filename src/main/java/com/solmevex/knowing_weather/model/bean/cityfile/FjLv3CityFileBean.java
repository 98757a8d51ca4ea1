/*
 * Stores the list loaded by CityFileBean in the first CityListLv3Bean row of the default Realm,
 * parsed by CityDBParseTool.parseFjCityList with true, and keeps that row's sign so the base class
 * can skip unchanged downloads. Each method gets the default Realm instance and closes it at the
 * end.
 */
package com.solmevex.knowing_weather.model.bean.cityfile;

import android.content.Context;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean;
import com.solmevex.knowing_weather.model.observable.CityDBParseTool;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * 福建省县级地理目录
 */
public class FjLv3CityFileBean extends CityFileBean {

    public FjLv3CityFileBean(Context context) {
        super(context);
    }

    @Override
    protected String getFileName() {
        return "FJ_LV3";
    }

    @Override
    protected String getSign() {
        Realm defaultInstance = Realm.getDefaultInstance();
        CityListLv3Bean listLv3Bean = defaultInstance.where(CityListLv3Bean.class).findFirst();
        // Copied out unmanaged before the Realm is closed, so its sign stays readable afterwards.
        listLv3Bean = RealmUtils.unmanage(listLv3Bean);
        if (!defaultInstance.isClosed()) defaultInstance.close();
        if (listLv3Bean != null) {
            return listLv3Bean.realmGet$sign();
        }
        return null;
    }

    @Override
    protected void removeSign() {
        Realm defaultInstance = Realm.getDefaultInstance();
        CityListLv3Bean listLv3Bean = defaultInstance.where(CityListLv3Bean.class).findFirst();
        if (listLv3Bean != null) {
            defaultInstance.beginTransaction();
            // An empty sign makes the next getNetObservableByType act as if no data were stored.
            listLv3Bean.realmSet$sign("");
            defaultInstance.copyToRealmOrUpdate(listLv3Bean);
            defaultInstance.commitTransaction();
        }

        if (!defaultInstance.isClosed()) defaultInstance.close();
    }

    @Override
    protected void doOnUpdate(String sign, JSONObject json) {
        Realm realm = Realm.getDefaultInstance();
        CityListLv3Bean listLv3Bean = realm.where(CityListLv3Bean.class).findFirst();
        realm.beginTransaction();
        // When no row exists yet, a new one is built in memory and inserted by
        // copyToRealmOrUpdate.
        if (listLv3Bean == null) {
            listLv3Bean = new CityListLv3Bean();
        }
        // An empty sign, as passed for assets data, leaves the stored sign as it was.
        if (!TextUtils.isEmpty(sign))
            listLv3Bean.realmSet$sign(sign);
        // Cleared first so the new file replaces the old entries instead of adding to them.
        listLv3Bean.realmGet$cityListLv3().clear();
        listLv3Bean.realmGet$cityListLv3().addAll(CityDBParseTool.parseFjCityList(json, true));
        realm.copyToRealmOrUpdate(listLv3Bean);
        realm.commitTransaction();
        if (!realm.isClosed()) realm.close();

    }

    @Override
    public int getFileType() {
        // Type number that getAssetsObservable emits and stores as the value's channel id.
        return 13;
    }

}
