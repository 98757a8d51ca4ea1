// Stand-in for AMap's GeocodeAddress (AMap's search SDK calls AMap's servers and is not used here):
// a place found for a name, filled by the geocoding stand-in from its table of places (which holds
// no townships: empty).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final String district;
    private final String adcode;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String formatAddress, String district, String adcode, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.district = district;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return "";
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
