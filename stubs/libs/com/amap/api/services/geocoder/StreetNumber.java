// Stand-in for AMap's StreetNumber (AMap's search SDK calls AMap's servers and is not used here): the
// street and door number of an address. The stand-in's table holds no streets, so they are empty.
package com.amap.api.services.geocoder;

public class StreetNumber {
    public String getStreet() {
        return "";
    }

    public String getNumber() {
        return "";
    }
}
