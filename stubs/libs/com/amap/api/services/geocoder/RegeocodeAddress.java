// Stand-in for AMap's RegeocodeAddress (AMap's search SDK calls AMap's servers and is not used
// here): the address of a point, filled by the geocoding stand-in from its table of places (the
// nearest district or county seat, and its township where the table knows one). Street: empty.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String township = "";
    private final StreetNumber streetNumber = new StreetNumber();

    RegeocodeAddress() {
    }

    RegeocodeAddress(String formatAddress, String province, String city, String district, String township) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
