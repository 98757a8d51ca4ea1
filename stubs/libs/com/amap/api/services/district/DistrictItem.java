// Stand-in for AMap's DistrictItem (AMap's search SDK calls AMap's servers and is not used here): an
// administrative area found by the district search stand-in. Its table of places holds no boundary
// lines, so districtBoundary() is null (callers draw nothing for it).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

public class DistrictItem {
    private String name;
    private String adcode;
    private String citycode;
    private String level;
    private LatLonPoint center;
    private String[] boundary;
    private ArrayList<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem() {
    }

    public DistrictItem(String citycode, String adcode, String name, LatLonPoint center, String level) {
        this.citycode = citycode;
        this.adcode = adcode;
        this.name = name;
        this.center = center;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public void setCenter(LatLonPoint center) {
        this.center = center;
    }

    /** Each string is one ring, "lng,lat;lng,lat;...". */
    public String[] districtBoundary() {
        return boundary;
    }

    public void setDistrictBoundary(String[] boundary) {
        this.boundary = boundary;
    }

    public ArrayList<DistrictItem> getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(ArrayList<DistrictItem> subDistrict) {
        this.subDistrict = subDistrict;
    }
}
