// Stand-in for AMap's GeocodeSearch (it asks AMap's servers, which this program can't reach): a small
// working replacement that answers from the table of places of Fujian in PlaceTable. A point gets
// the address of the nearest district or county seat, with the nearest township the table knows in
// it (an empty address beyond the table's reach); a name gets the places whose name matches it.
// The coordinate kind of a query is not converted.
// The ...Asyn calls deliver to the listener on the main looper, with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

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
        PlaceTable.Place place = PlaceTable.nearest(point.getLatitude(), point.getLongitude());
        if (place == null) return new RegeocodeAddress();
        return new RegeocodeAddress(place.formatAddress(), place.province().name, place.city().name, place.name,
                PlaceTable.township(place, point.getLatitude(), point.getLongitude()));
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
            list.add(new GeocodeAddress(p.formatAddress(), p.district() == null ? "" : p.name, p.adcode,
                    new LatLonPoint(p.latitude, p.longitude)));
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
        GeocodeResult result = new GeocodeResult(list);
        int rCode = code;
        if (l != null) main.post(() -> l.onGeocodeSearched(result, rCode));
    }
}
