/*
 * Models one city that Realm stores and that can also be sent between Android components as a
 * Parcel or through Java serialization. Every stored field is read and written through a
 * realmGet$/realmSet$ pair, and the constructors, copy and writeToParcel all go through these
 * accessors rather than the fields. The two @Ignore flags, illegal and isFamilyCity, are not
 * stored by Realm but are still carried by the Parcel methods and by copy. Station coordinates
 * start as NaN until set, and getStationPoint passes the whole object to ZtqCityDB to look up a
 * point.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 功能：本地存储的城市对象
 */
public class PackLocalCity extends RealmObject implements Serializable, Parcelable,
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface {

    // 地名编号、
    public String ID;
    // 站名
    public String NAME;
    // 自定义名字
    public String CUSTOM_NAME;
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
    /*******************************************************************
     * 市级拼音
     ******************************************************************/
    public String CITY;
    /**
     * Both constructors start this as true, while every other boolean in the class starts as
     * false.
     */
    public boolean isFjCity;
    /****************************************
     * 站号经度
     ****************************************/
    public double stationLon;
    /****************************************
     * 站号纬度
     ****************************************/
    public double stationLat;

    // 是否自定义城市
    public boolean isCustomCity;

    /**
     * 是否非法数据
     */
    @Ignore
    public boolean illegal;

    /**
     * Like illegal, this flag is not stored by Realm, so an object read back from Realm starts
     * with false here; writeToParcel and the Parcel constructor still carry it.
     */
    @Ignore
    public boolean isFamilyCity;

    public PackLocalCity() {
        // When Realm builds its proxy subclass, the object context has to be injected before the
        // realmSet$ calls below, so that those calls act on the proxy's state.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty strings rather than null, so a new unmanaged city returns no null from its string
        // getters unless a caller stores one.
        realmSet$ID("");
        realmSet$NAME("");
        realmSet$CUSTOM_NAME("");
        realmSet$PINGYIN("");
        realmSet$PARENT_ID("");
        realmSet$PY("");
        realmSet$ISSAME("");
        realmSet$CITY("");
        realmSet$isFjCity(true);
        // NaN marks the station coordinates as not yet known; a NaN never compares equal to
        // anything, itself included, so test for it with Double.isNaN.
        realmSet$stationLon(Double.NaN);
        realmSet$stationLat(Double.NaN);
        illegal = false;
        isFamilyCity = false;
        realmSet$isCustomCity(false);
    }

    /**
     * Sets the same defaults as the no-argument constructor, then overwrites every field from the
     * Parcel in writeToParcel's order: eight strings, one byte, two doubles, three bytes.
     */
    protected PackLocalCity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ID("");
        realmSet$NAME("");
        realmSet$CUSTOM_NAME("");
        realmSet$PINGYIN("");
        realmSet$PARENT_ID("");
        realmSet$PY("");
        realmSet$ISSAME("");
        realmSet$CITY("");
        realmSet$isFjCity(true);
        realmSet$stationLon(Double.NaN);
        realmSet$stationLat(Double.NaN);
        illegal = false;
        isFamilyCity = false;
        realmSet$isCustomCity(false);

        // The read order must match writeToParcel exactly; if the first two reads were swapped,
        // the city's NAME would land in ID.
        realmSet$ID(in.readString());
        realmSet$NAME(in.readString());
        realmSet$CUSTOM_NAME(in.readString());
        realmSet$PINGYIN(in.readString());
        realmSet$PARENT_ID(in.readString());
        realmSet$PY(in.readString());
        realmSet$ISSAME(in.readString());
        realmSet$CITY(in.readString());
        // Booleans travel as single bytes, so 1 reads back as true and 0 as false; any other
        // nonzero byte would also read as true.
        realmSet$isFjCity(in.readByte() != 0);
        realmSet$stationLon(in.readDouble());
        realmSet$stationLat(in.readDouble());
        illegal = in.readByte() != 0;
        isFamilyCity = in.readByte() != 0;
        realmSet$isCustomCity(in.readByte() != 0);
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild cities from a Parcel;
     * each call goes to the Parcel constructor.
     */
    public static final Creator<PackLocalCity> CREATOR = new Creator<PackLocalCity>() {
        @Override
        public PackLocalCity createFromParcel(Parcel in) {
            return new PackLocalCity(in);
        }

        @Override
        public PackLocalCity[] newArray(int size) {
            // The returned array is only sized; every slot holds null until the caller fills it.
            return new PackLocalCity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the same order the Parcel constructor reads them, so a field added
        // here has to be read at the same position there.
        dest.writeString(realmGet$ID());
        dest.writeString(realmGet$NAME());
        dest.writeString(realmGet$CUSTOM_NAME());
        dest.writeString(realmGet$PINGYIN());
        dest.writeString(realmGet$PARENT_ID());
        dest.writeString(realmGet$PY());
        dest.writeString(realmGet$ISSAME());
        dest.writeString(realmGet$CITY());
        dest.writeByte((byte) (realmGet$isFjCity() ? 1 : 0));
        dest.writeDouble(realmGet$stationLon());
        dest.writeDouble(realmGet$stationLat());
        // The two Realm-ignored flags are written too, so they survive a trip through a Parcel
        // even though Realm drops them.
        dest.writeByte((byte) (illegal ? 1 : 0));
        dest.writeByte((byte) (isFamilyCity ? 1 : 0));
        dest.writeByte((byte) (realmGet$isCustomCity() ? 1 : 0));
    }

    /**
     * 创建非法数据
     */
    public static PackLocalCity createIllegal() {
        // Gives callers a non-null default city whose illegal flag is true, so a result can be
        // checked with that flag instead of a null test.
        PackLocalCity result = new PackLocalCity();
        result.illegal = true;
        return result;
    }

    /**
     * 复制本对象
     */
    public PackLocalCity copy() {
        // Builds a new, unmanaged object and copies all fourteen fields, the two ignored flags
        // included. Strings are shared as references, and because String is immutable, later
        // changes to one city's fields do not affect the other.
        final PackLocalCity result = new PackLocalCity();
        result.realmSet$ID(this.realmGet$ID());
        result.realmSet$NAME(this.realmGet$NAME());
        result.realmSet$CUSTOM_NAME(this.realmGet$CUSTOM_NAME());
        result.realmSet$PINGYIN(this.realmGet$PINGYIN());
        result.realmSet$PARENT_ID(this.realmGet$PARENT_ID());
        result.realmSet$PY(this.realmGet$PY());
        result.realmSet$ISSAME(this.realmGet$ISSAME());
        result.realmSet$CITY(this.realmGet$CITY());
        result.realmSet$isFjCity(this.realmGet$isFjCity());
        result.realmSet$stationLon(this.realmGet$stationLon());
        result.realmSet$stationLat(this.realmGet$stationLat());
        result.illegal = this.illegal;
        result.isFamilyCity = this.isFamilyCity;
        result.realmSet$isCustomCity(this.realmGet$isCustomCity());
        return result;
    }

    /**
     * 获取该城市所属站经纬度
     */
    public LatLng getStationPoint() {
        // Hands this whole object to ZtqCityDB.getCityStationPoint, so the returned point depends
        // entirely on that lookup.
        return ZtqCityDB.getInstance().getCityStationPoint(this);
    }

    /**
     * On an unmanaged object, each realmGet$/realmSet$ pair below only reads or writes the
     * matching public field.
     */
    @Override
    public String realmGet$CITY() {
        return CITY;
    }

    @Override
    public void realmSet$CITY(String CITY) {
        this.CITY = CITY;
    }

    @Override
    public String realmGet$CUSTOM_NAME() {
        return CUSTOM_NAME;
    }

    @Override
    public void realmSet$CUSTOM_NAME(String CUSTOM_NAME) {
        this.CUSTOM_NAME = CUSTOM_NAME;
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
    public boolean realmGet$isCustomCity() {
        return isCustomCity;
    }

    @Override
    public void realmSet$isCustomCity(boolean isCustomCity) {
        this.isCustomCity = isCustomCity;
    }

    @Override
    public double realmGet$stationLon() {
        return stationLon;
    }

    @Override
    public void realmSet$stationLon(double stationLon) {
        this.stationLon = stationLon;
    }

    @Override
    public double realmGet$stationLat() {
        return stationLat;
    }

    @Override
    public void realmSet$stationLat(double stationLat) {
        this.stationLat = stationLat;
    }

    @Override
    public boolean realmGet$isFjCity() {
        return isFjCity;
    }

    @Override
    public void realmSet$isFjCity(boolean isFjCity) {
        this.isFjCity = isFjCity;
    }
}
