// Stand-in for AMap's GeocodeQuery (AMap's search SDK calls AMap's servers and is not used here): a
// place name to find, and the city (name, adcode or city code; empty for anywhere) to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
