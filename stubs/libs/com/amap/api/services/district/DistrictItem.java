// Stand-in for AMap's DistrictItem (AMap's search SDK calls AMap's servers and is not used here): an
// administrative area found by the district search stand-in. Its table of places holds no boundary
// lines, so districtBoundary() is null (callers draw nothing for it).
package com.amap.api.services.district;

public class DistrictItem {
    private final String adcode;

    DistrictItem(String adcode) {
        this.adcode = adcode;
    }

    public String getAdcode() {
        return adcode;
    }

    /** Each string is one ring, "lng,lat;lng,lat;..."; none is known here. */
    public String[] districtBoundary() {
        return null;
    }
}
