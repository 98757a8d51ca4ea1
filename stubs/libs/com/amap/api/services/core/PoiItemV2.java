// Stand-in for AMap's PoiItemV2 (AMap's search SDK calls AMap's servers and is not used here): a point of
// interest, as the app makes one (id, point, title, snippet) or the search stand-in fills it from
// its table of places.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName = "";
    private String cityName = "";
    private String cityCode = "";
    private String adName = "";
    private String adCode = "";
    private String provinceCode = "";
    private String typeDes = "";
    private String typeCode = "";

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /** Filled from a row of the stand-in's table of places. */
    public static PoiItemV2 of(PlaceTable.Place place) {
        PoiItemV2 item = new PoiItemV2(place.adcode, new LatLonPoint(place.latitude, place.longitude), place.name, place.formatAddress());
        item.provinceName = place.province().name;
        item.cityName = place.city() == null ? "" : place.city().name;
        item.cityCode = place.cityCode();
        item.adName = place.district() == null ? "" : place.name;
        item.adCode = place.adcode;
        item.provinceCode = place.province().adcode;
        item.typeDes = "地名地址信息";
        return item;
    }

    @Override
    public String toString() {
        return title;
    }
}
