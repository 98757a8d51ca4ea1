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
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String adName = "";
    private String adCode = "";
    private String typeDes = "";
    private String typeCode = "";
    private int distance = -1;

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

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /** Filled from a row of the stand-in's table of places. */
    public static PoiItemV2 of(PlaceTable.Place place) {
        PlaceTable.Place city = place.city();
        PlaceTable.Place province = place.province();
        PoiItemV2 item = new PoiItemV2(place.adcode, new LatLonPoint(place.latitude, place.longitude), place.name, place.formatAddress());
        item.setProvinceName(province.name);
        item.setProvinceCode(province.adcode);
        item.setCityName(city == null ? "" : city.name);
        item.setCityCode(place.cityCode());
        item.setAdName(place.district() == null ? "" : place.name);
        item.setAdCode(place.adcode);
        item.setTypeDes("地名地址信息");
        return item;
    }

    @Override
    public String toString() {
        return title;
    }
}
