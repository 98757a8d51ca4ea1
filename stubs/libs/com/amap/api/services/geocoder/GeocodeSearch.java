// Stand-in for AMap's GeocodeSearch (it asks AMap's servers, which this program can't reach): a small
// working replacement that answers from the table of places of Fujian in PlaceTable. A point gets
// the address of the nearest district or county seat (an empty address beyond the table's reach);
// a name gets the places whose name matches it. The coordinate kind of a query is not converted.
// The ...Asyn calls deliver to the listener on the main looper, with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint point = query.getPoint();
        RegeocodeAddress address = new RegeocodeAddress();
        PlaceTable.Place place = PlaceTable.nearest(point.getLatitude(), point.getLongitude());
        if (place == null) return address;
        address.setCountry("中国");
        address.setProvince(place.province().name);
        address.setCity(place.city().name);
        address.setCityCode(place.cityCode());
        address.setDistrict(place.name);
        address.setAdCode(place.adcode);
        address.setFormatAddress(place.formatAddress());
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.all()) {
            int distance = (int) Math.round(p.distanceTo(point.getLatitude(), point.getLongitude()));
            if (distance <= query.getRadius()) {
                PoiItem item = PoiItem.of(p);
                item.setDistance(distance);
                pois.add(item);
            }
        }
        address.setPois(pois);
        return address;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        RegeocodeAddress address;
        int code;
        try {
            address = getFromLocation(query);
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            address = null;
            code = e.getErrorCode();
        }
        RegeocodeResult result = new RegeocodeResult(query, address);
        int rCode = code;
        if (l != null) main.post(() -> l.onRegeocodeSearched(result, rCode));
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        if (query == null || query.getLocationName() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<GeocodeAddress> list = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.search(query.getLocationName(), query.getCity())) {
            GeocodeAddress a = new GeocodeAddress();
            a.setFormatAddress(p.formatAddress());
            a.setProvince(p.province().name);
            a.setCity(p.city() == null ? "" : p.city().name);
            a.setDistrict(p.district() == null ? "" : p.name);
            a.setAdcode(p.adcode);
            a.setLevel(PlaceTable.LEVEL_DISTRICT.equals(p.level()) ? "区县" : PlaceTable.LEVEL_CITY.equals(p.level()) ? "市" : "省");
            a.setLatLonPoint(new LatLonPoint(p.latitude, p.longitude));
            list.add(a);
        }
        return list;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        List<GeocodeAddress> list;
        int code;
        try {
            list = getFromLocationName(query);
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            list = null;
            code = e.getErrorCode();
        }
        GeocodeResult result = new GeocodeResult(query, list);
        int rCode = code;
        if (l != null) main.post(() -> l.onGeocodeSearched(result, rCode));
    }
}
