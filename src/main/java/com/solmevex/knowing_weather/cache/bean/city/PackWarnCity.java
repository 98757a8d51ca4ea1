/*
 * Realm record that ties a warning place to its station, holding ID, NAME, PARENT_ID, STATIONID
 * and CODE strings, text coordinates and a list of mapped place names. All fields go through
 * realmGet$/realmSet$ pairs, and the constructor starts every string as empty and the list as
 * empty, so none of them is null on a new unmanaged object.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 功能：预警地名站对应关系地名对象
 */
public class PackWarnCity extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface {

    // 地名编号
    public String ID;
    // 站名
    public String NAME;
    //父级编号
    public String PARENT_ID;
    // 经度
    public String LONGITUDE;
    // 纬度
    public String LATITUDE;
    // 站号名
    public String STATIONID;
    // 县级站所对应预警地名
    public RealmList<String> MAP_NAME;
    //预警县级地名站编码
    public String CODE;

    /**
     * Injects the proxy context first when Realm builds this object, so the default setters below
     * act on the proxy's state.
     */
    public PackWarnCity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ID("");
        realmSet$PARENT_ID("");
        realmSet$NAME("");
        // Longitude and latitude are kept as Strings here, so any numeric use needs a parse, and
        // the empty defaults cannot be parsed.
        realmSet$LONGITUDE("");
        realmSet$LATITUDE("");
        realmSet$STATIONID("");
        realmSet$CODE("");
        // Each new unmanaged record gets its own empty list, so callers can add names at once
        // without a null check and without sharing the list with another record.
        realmSet$MAP_NAME(new RealmList<String>());
    }

    @Override
    public String realmGet$CODE() {
        return CODE;
    }

    @Override
    public void realmSet$CODE(String CODE) {
        this.CODE = CODE;
    }

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(String ID) {
        this.ID = ID;
    }

    @Override
    public String realmGet$LATITUDE() {
        return LATITUDE;
    }

    @Override
    public void realmSet$LATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    @Override
    public String realmGet$LONGITUDE() {
        return LONGITUDE;
    }

    @Override
    public void realmSet$LONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * Returns the list object itself, not a copy, so adding to or removing from it changes this
     * record's list directly.
     */
    @Override
    public RealmList<String> realmGet$MAP_NAME() {
        return MAP_NAME;
    }

    @Override
    public void realmSet$MAP_NAME(RealmList<String> MAP_NAME) {
        this.MAP_NAME = MAP_NAME;
    }

    @Override
    public String realmGet$NAME() {
        return NAME;
    }

    @Override
    public void realmSet$NAME(String NAME) {
        this.NAME = NAME;
    }

    @Override
    public String realmGet$PARENT_ID() {
        return PARENT_ID;
    }

    @Override
    public void realmSet$PARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    @Override
    public String realmGet$STATIONID() {
        return STATIONID;
    }

    @Override
    public void realmSet$STATIONID(String STATIONID) {
        this.STATIONID = STATIONID;
    }
}
