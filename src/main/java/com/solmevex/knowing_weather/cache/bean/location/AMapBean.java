/*
 * Turns a location fix or a reverse-geocoding result from the AMap SDK into one plain value object
 * of address parts and coordinates. Each constructor copies what its source offers and returns
 * early on null, which leaves the empty-string and zero defaults in place. The static factory
 * instead marks the bean as having no usable location. Only the fix and the full geocode result
 * carry coordinates, so a bean built from a bare address keeps 0,0 unless setPoint is called
 * afterwards.
 */
package com.solmevex.knowing_weather.cache.bean.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AMapBean {

    private String province = "";
    private String city = "";
    private String county = "";  // 县级（区）
    private String street = "";
    private String town = "";  // 乡镇

    private double latitude = 0;
    private double longitude = 0;

    /**
     * Only createIllegal sets this. Every constructor leaves it false, so a bean built from a null
     * source reports a legal location while holding empty strings.
     */
    private boolean illegal = false;  // 是否能拿到本地位置

    public static AMapBean createIllegal() {
        AMapBean mapBean = new AMapBean();
        mapBean.illegal = true;
        return mapBean;
    }

    public AMapBean() {
    }

    public AMapBean(AMapLocation location) {
        if (location == null) {
            return;
        }
        this.province = location.getProvince();
        this.city = location.getCity();
        this.county = location.getDistrict();
        if (!TextUtils.isEmpty(county)) {
            // Drops the last character and, when the rest is 平潭 or 长乐, keeps only that rest. A
            // district read as 长乐 plus one more character becomes 长乐, while any other district
            // keeps its full text.
            switch (county.substring(0, county.length() - 1)) {
                case "平潭":
                    county = "平潭";
                    break;
                case "长乐":
                    county = "长乐";
                    break;
            }
        }
        // Built from the raw getters, so it holds the untrimmed district even when county was
        // shortened above.
        this.street = location.getProvince() + location.getCity()
                + location.getDistrict() + location.getStreet() + location.getStreetNum();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public AMapBean(RegeocodeAddress address) {
        if (address == null) {
            return;
        }
        this.province = address.getProvince();
        this.city = address.getCity();
        this.county = address.getDistrict();
        if (!TextUtils.isEmpty(county)) {
            switch (county.substring(0, county.length() - 1)) {
                case "平潭":
                    county = "平潭";
                    break;
                case "长乐":
                    county = "长乐";
                    break;
            }
        }
        this.town = address.getTownship();
        // Here street takes the geocoder's formatted address instead of a concatenation, and
        // latitude and longitude stay 0.
        this.street = address.getFormatAddress();
    }

    public AMapBean(RegeocodeResult result) {
        if (result == null) {
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        RegeocodeQuery query = result.getRegeocodeQuery();
        if (address != null) {
            this.province = address.getProvince();
            this.city = address.getCity();
            this.county = address.getDistrict();
            if (!TextUtils.isEmpty(county)) {
                switch (county.substring(0, county.length() - 1)) {
                    case "平潭":
                        county = "平潭";
                        break;
                    case "长乐":
                        county = "长乐";
                        break;
                }
            }
            this.town = address.getTownship();
            this.street = address.getFormatAddress();
        }
        // Coordinates are taken from the point the query was made for; without a query or a point
        // they stay 0.
        if (query != null) {
            LatLonPoint point = query.getPoint();
            if (point != null) {
                this.latitude = point.getLatitude();
                this.longitude = point.getLongitude();
            }
        }
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * 县级（区），如晋江
     */
    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTown() {
        return town;
    }

    public LatLng getLatlng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * A null point changes nothing and leaves the earlier coordinates in place.
     */
    public void setPoint(LatLonPoint point) {
        if (point != null) {
            this.latitude = point.getLatitude();
            this.longitude = point.getLongitude();
        }
    }


    public boolean isIllegal() {
        return illegal;
    }

}
