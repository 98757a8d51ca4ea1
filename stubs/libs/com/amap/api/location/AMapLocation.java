// Stand-in for AMap's AMapLocation (AMap's location client is a device and its server, replaced
// here by AMapLocationClient's stand-in): a fix with its error code (0 success), its kind and,
// when asked for, its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    private int errorCode = LOCATION_SUCCESS;
    private int locationType = LOCATION_TYPE_GPS;
    private String province = "";
    private String city = "";
    private String district = "";

    AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getLocationType() {
        return locationType;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    void setAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** Streets are not in the stand-in's table: empty. */
    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }
}
