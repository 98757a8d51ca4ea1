/*
 * Stores the list loaded by CityFileBean in the first WarnCityListNewBean row of the default
 * Realm, parsed by the same CityDBParseTool.parseWarnCityList as WarnCityFileBean, and keeps that
 * row's sign so the base class can skip unchanged downloads. Each method gets the default Realm
 * instance and closes it at the end.
 */
package com.solmevex.knowing_weather.model.bean.cityfile;

import android.content.Context;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean;
import com.solmevex.knowing_weather.model.observable.CityDBParseTool;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * 新版预警城市列表
 */
public class WarnNewCityFileBean extends CityFileBean {

    public WarnNewCityFileBean(Context context) {
        super(context);
    }

    @Override
    protected String getFileName() {
        return "WARNCITY_NEW";
    }

    @Override
    protected String getSign() {
        Realm defaultInstance = Realm.getDefaultInstance();
        WarnCityListNewBean listBean = defaultInstance.where(WarnCityListNewBean.class).findFirst();
        // Copied out unmanaged before the Realm is closed, so its sign stays readable afterwards.
        listBean = RealmUtils.unmanage(listBean);
        if (!defaultInstance.isClosed()) defaultInstance.close();
        if (listBean != null) {
            return listBean.realmGet$sign();
        }
        return null;
    }

    @Override
    protected void removeSign() {

        Realm defaultInstance = Realm.getDefaultInstance();
        WarnCityListNewBean listBean = defaultInstance.where(WarnCityListNewBean.class).findFirst();
        if (listBean != null) {
            defaultInstance.beginTransaction();
            // An empty sign makes the next getNetObservableByType act as if no data were stored.
            listBean.realmSet$sign("");
            defaultInstance.copyToRealmOrUpdate(listBean);
            defaultInstance.commitTransaction();
        }

        if (!defaultInstance.isClosed()) defaultInstance.close();
    }

    @Override
    protected void doOnUpdate(String sign, JSONObject json) {
        Realm realm = Realm.getDefaultInstance();
        WarnCityListNewBean listBean = realm.where(WarnCityListNewBean.class).findFirst();
        realm.beginTransaction();
        // When no row exists yet, a new one is built in memory and inserted by
        // copyToRealmOrUpdate.
        if (listBean == null) {
            listBean = new WarnCityListNewBean();
        }
        // An empty sign, as passed for assets data, leaves the stored sign as it was.
        if (!TextUtils.isEmpty(sign))
            listBean.realmSet$sign(sign);
        // Cleared first so the new file replaces the old entries instead of adding to them.
        listBean.realmGet$warnCityList().clear();
        listBean.realmGet$warnCityList().addAll(CityDBParseTool.parseWarnCityList(json));
        realm.copyToRealmOrUpdate(listBean);
        realm.commitTransaction();
        if (!realm.isClosed()) realm.close();
    }

    @Override
    public int getFileType() {
        // Type number that getAssetsObservable emits and stores as the value's channel id.
        return 12;
    }
}
