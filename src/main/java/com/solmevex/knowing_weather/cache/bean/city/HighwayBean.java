/*
 * Describes one highway entry: an id, display and search names, display latitude and longitude,
 * and two image paths, stored in Realm without a primary key, so any number of rows may share the
 * same values. Three helpers turn the stored coordinates into AMap types: LatLng for drawing on
 * the map, LatLonPoint for the search services, and a PoiItem built on that point. The
 * realmGet$/realmSet$ pairs expose each field to Realm's proxy interface.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * 高速公路
 */

public class HighwayBean extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface {

    public String ID;
    public String NAME;
    public String SEARCH_NAME;
    public double SHOW_LATITUDE;
    public double SHOW_LONGITUDE;
    public String IMAGE_PATH;
    public String DETAIL_IMAGE;

    /**
     * Gives every string field the empty string, so none is null, and both coordinates 0, so an
     * unfilled entry converts to the point at latitude 0, longitude 0.
     */
    public HighwayBean() {

        this.ID = "";
        this.NAME = "";
        this.SEARCH_NAME = "";
        this.SHOW_LATITUDE = 0;
        this.SHOW_LONGITUDE = 0;
        this.IMAGE_PATH = "";
        this.DETAIL_IMAGE = "";

    }

    /**
     * Builds a new LatLng on each call from the current fields, latitude first, so later changes
     * to the coordinates show up in the next call.
     */
    public LatLng getLatlng() {

        LatLng latLng = new LatLng(SHOW_LATITUDE, SHOW_LONGITUDE);
        return latLng;
    }


    /**
     * Builds a new LatLonPoint from the same two fields, latitude first, for the AMap search
     * services.
     */
    public LatLonPoint getLatlonPoint() {

        LatLonPoint latLonPoint = new LatLonPoint(SHOW_LATITUDE, SHOW_LONGITUDE);
        return latLonPoint;

    }


    /**
     * Wraps the point from getLatlonPoint in a PoiItem whose three string arguments are empty, so
     * only its position carries data; for example, latitude 30.5 and longitude 120.2 give a
     * PoiItem at LatLonPoint(30.5, 120.2).
     */
    public PoiItem getPoi() {

        PoiItem poiItem = new PoiItem("", getLatlonPoint(), "", "");
        return poiItem;

    }

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(String ID) {
        this.ID = ID;
    }

    @Override
    public String realmGet$NAME() {
        return NAME;
    }

    @Override
    public void realmSet$NAME(String NAME) {
        this.NAME = NAME;
    }

    @Override
    public String realmGet$SEARCH_NAME() {
        return SEARCH_NAME;
    }

    @Override
    public void realmSet$SEARCH_NAME(String SEARCH_NAME) {
        this.SEARCH_NAME = SEARCH_NAME;
    }

    @Override
    public double realmGet$SHOW_LATITUDE() {
        return SHOW_LATITUDE;
    }

    @Override
    public void realmSet$SHOW_LATITUDE(double SHOW_LATITUDE) {
        this.SHOW_LATITUDE = SHOW_LATITUDE;
    }

    @Override
    public double realmGet$SHOW_LONGITUDE() {
        return SHOW_LONGITUDE;
    }

    @Override
    public void realmSet$SHOW_LONGITUDE(double SHOW_LONGITUDE) {
        this.SHOW_LONGITUDE = SHOW_LONGITUDE;
    }

    @Override
    public String realmGet$DETAIL_IMAGE() {
        return DETAIL_IMAGE;
    }

    @Override
    public void realmSet$DETAIL_IMAGE(String DETAIL_IMAGE) {
        this.DETAIL_IMAGE = DETAIL_IMAGE;
    }

    @Override
    public String realmGet$IMAGE_PATH() {
        return IMAGE_PATH;
    }

    @Override
    public void realmSet$IMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }
}
