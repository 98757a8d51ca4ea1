package com.solmevex.knowing_weather.cache.bean.city;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 高速公路
 */

public class HighwayBean extends RealmObject implements Serializable {

    /**
     * With no primary key, every saved HighwayBean becomes its own row, so equal IDs can repeat.
     */
    public String ID;
    public String NAME;
    public String SEARCH_NAME;
    public double SHOW_LATITUDE;
    public double SHOW_LONGITUDE;
    public String IMAGE_PATH;
    public String DETAIL_IMAGE;

    /**
     * Strings default to empty rather than null. A bean that never gets coordinates maps to
     * latitude 0, longitude 0.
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

    public LatLng getLatlng() {

        // The argument order is latitude first, then longitude.
        LatLng latLng = new LatLng(SHOW_LATITUDE, SHOW_LONGITUDE);
        return latLng;
    }


    public LatLonPoint getLatlonPoint() {

        LatLonPoint latLonPoint = new LatLonPoint(SHOW_LATITUDE, SHOW_LONGITUDE);
        return latLonPoint;

    }


    public PoiItem getPoi() {

        // Only the location is carried; id, title and snippet are empty. Each call builds a new
        // PoiItem.
        PoiItem poiItem = new PoiItem("", getLatlonPoint(), "", "");
        return poiItem;

    }
}
