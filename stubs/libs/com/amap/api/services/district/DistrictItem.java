// Stand-in for AMap's DistrictItem (AMap's search SDK calls AMap's servers and is not used here): an
// administrative area found by the district search stand-in, with its boundary when the query asked
// for one (a coarse ring around the area's seat; see DistrictSearch).
package com.amap.api.services.district;

public class DistrictItem {
    private final String adcode;
    private final String[] boundary;

    DistrictItem(String adcode, String[] boundary) {
        this.adcode = adcode;
        this.boundary = boundary;
    }

    public String getAdcode() {
        return adcode;
    }

    /** Each string is one ring, "lng,lat;lng,lat;..."; null when the query asked for none. */
    public String[] districtBoundary() {
        return boundary;
    }
}
