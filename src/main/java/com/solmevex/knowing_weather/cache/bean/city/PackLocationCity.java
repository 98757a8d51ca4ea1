/*
 * Records the city that a location fix resolved to, together with the latitude and longitude of
 * that fix, as a Realm object. It is built from a PackLocalCity plus coordinates through setCity,
 * and turned back into a new PackLocalCity through toCity; getLatlng rebuilds the stored point.
 * Only eight of the source city's fields are carried over in each direction. The illegal flag is
 * ignored by Realm and is set to true only by createIllegal.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import com.amap.api.maps.model.LatLng;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 定位的城市
 */
public class PackLocationCity extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface {

    // 地名编号
    public String ID;
    // 站名
    public String NAME;
    // 拼音
    public String PINGYIN;
    // 父级编号
    public String PARENT_ID;
    // 市级拼音
    public String PY;
    /**
     * 否与上级目录内的某一个目录拼, 如果是则返回1, 否则返回0
     */
    public String ISSAME;
    // 市级拼音
    public String CITY;
    /**
     * Starts as true, and is copied straight from the source city by setCity and back again by
     * toCity.
     */
    public boolean isFjCity;

    //定位的经纬度
    public double longitude;
    /**
     * Stores the coordinates of the fix itself, not the station's; both start at 0 rather than the
     * NaN that PackLocalCity uses for unset station coordinates.
     */
    public double latitude;
    /**
     * 是否非法数据
     */
    @Ignore
    public boolean illegal;


    /**
     * Injects the proxy context first when Realm builds this object, then sets the same defaults
     * the two-argument constructor starts from.
     */
    public PackLocationCity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ID("");
        realmSet$NAME("");
        realmSet$PINGYIN("");
        realmSet$PARENT_ID("");
        realmSet$PY("");
        realmSet$ISSAME("");
        realmSet$CITY("");
        realmSet$isFjCity(true);
        realmSet$latitude(0d);
        realmSet$longitude(0d);
        illegal = false;
    }

    /**
     * Sets the defaults first and then overwrites them from the given city and point; a null city
     * or null latlng throws NullPointerException at the setCity line.
     */
    public PackLocationCity(PackLocalCity packLocalCity, LatLng latlng) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ID("");
        realmSet$NAME("");
        realmSet$PINGYIN("");
        realmSet$PARENT_ID("");
        realmSet$PY("");
        realmSet$ISSAME("");
        realmSet$CITY("");
        realmSet$isFjCity(true);
        realmSet$latitude(0d);
        realmSet$longitude(0d);
        illegal = false;

        // LatLng keeps latitude first and longitude second, which is the order setCity's
        // parameters take.
        setCity(packLocalCity, latlng.latitude, latlng.longitude);
    }

    /**
     * Builds a new LatLng on every call from the stored latitude and longitude, so changing the
     * returned object never changes this record.
     */
    public LatLng getLatlng() {
        return new LatLng(realmGet$latitude(), realmGet$longitude());
    }

    /**
     * Returns a new unmanaged PackLocalCity carrying only the eight shared fields. Its CUSTOM_NAME
     * stays empty, its station coordinates stay NaN, isCustomCity and illegal stay false, and the
     * fix coordinates are not carried over.
     */
    public PackLocalCity toCity() {
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID(this.realmGet$ID());
        city.realmSet$NAME(this.realmGet$NAME());
        city.realmSet$PINGYIN(this.realmGet$PINGYIN());
        city.realmSet$PARENT_ID(this.realmGet$PARENT_ID());
        city.realmSet$PY(this.realmGet$PY());
        city.realmSet$ISSAME(this.realmGet$ISSAME());
        city.realmSet$CITY(this.realmGet$CITY());
        city.realmSet$isFjCity(this.realmGet$isFjCity());
        return city;
    }

    /**
     * Overwrites the eight city fields and both coordinates on this object in place. CUSTOM_NAME,
     * the station coordinates, isCustomCity and the ignored flags of the source city are not
     * copied.
     */
    public void setCity(PackLocalCity packLocalCity, double latitude, double longitude) {
        realmSet$ID(packLocalCity.realmGet$ID());
        realmSet$NAME(packLocalCity.realmGet$NAME());
        realmSet$PINGYIN(packLocalCity.realmGet$PINGYIN());
        realmSet$PARENT_ID(packLocalCity.realmGet$PARENT_ID());
        realmSet$PY(packLocalCity.realmGet$PY());
        realmSet$ISSAME(packLocalCity.realmGet$ISSAME());
        realmSet$CITY(packLocalCity.realmGet$CITY());
        realmSet$isFjCity(packLocalCity.realmGet$isFjCity());
        // The coordinates come from the parameters, not from the city's station fields; for
        // example, setCity(city, 30.5, 114.3) stores latitude 30.5 and longitude 114.3.
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    /**
     * 创建非法数据
     */
    public static PackLocationCity createIllegal() {
        // Returns a default record whose illegal flag is true; since Realm ignores that flag, it
        // reads back as false once the object has been stored and loaded again.
        PackLocationCity result = new PackLocationCity();
        result.illegal = true;
        return result;
    }

    @Override
    public String realmGet$CITY() {
        return CITY;
    }

    @Override
    public void realmSet$CITY(String CITY) {
        this.CITY = CITY;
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
    public String realmGet$ISSAME() {
        return ISSAME;
    }

    @Override
    public void realmSet$ISSAME(String ISSAME) {
        this.ISSAME = ISSAME;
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
    public String realmGet$PINGYIN() {
        return PINGYIN;
    }

    @Override
    public void realmSet$PINGYIN(String PINGYIN) {
        this.PINGYIN = PINGYIN;
    }

    @Override
    public String realmGet$PY() {
        return PY;
    }

    @Override
    public void realmSet$PY(String PY) {
        this.PY = PY;
    }

    @Override
    public boolean realmGet$isFjCity() {
        return isFjCity;
    }

    @Override
    public void realmSet$isFjCity(boolean isFjCity) {
        this.isFjCity = isFjCity;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }
}
