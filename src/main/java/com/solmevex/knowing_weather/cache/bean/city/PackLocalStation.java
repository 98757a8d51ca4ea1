/*
 * Realm record for one station, holding a place number, station number, station name and a
 * longitude and latitude pair. Every field is a String that starts empty and is accessed only
 * through its realmGet$/realmSet$ pair, so the coordinates have to be parsed before any use as
 * numbers.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 功能：站信息对象
 */
public class PackLocalStation extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface {

    /**
     * 地名编号
     */
    public String ID;
    /**
     * 站号编号
     */
    public String STATIONID;
    /**
     * 站号名字
     */
    public String STATIONNAME;
    /**
     * 经度
     */
    public String LONGITUDE;
    /**
     * 纬度
     */
    public String LATITUDE;

    /**
     * The proxy context is injected before the empty-string defaults are set, so on a Realm proxy
     * those setters act on the proxy's state.
     */
    public PackLocalStation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ID("");
        realmSet$STATIONID("");
        realmSet$STATIONNAME("");
        // The coordinates also start as empty strings, and Double.parseDouble("") throws
        // NumberFormatException, so a station that never received coordinates needs a check before
        // parsing.
        realmSet$LONGITUDE("");
        realmSet$LATITUDE("");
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

    @Override
    public String realmGet$STATIONID() {
        return STATIONID;
    }

    @Override
    public void realmSet$STATIONID(String STATIONID) {
        this.STATIONID = STATIONID;
    }

    @Override
    public String realmGet$STATIONNAME() {
        return STATIONNAME;
    }

    @Override
    public void realmSet$STATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }
}
