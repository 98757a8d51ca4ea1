// Stand-in for AMap's DistrictSearch (it asks AMap's servers, which this program can't reach): a
// small working replacement answering from the table of places of Fujian in PlaceTable: the areas
// whose name matches the keywords. The table holds no boundary lines, so an area's boundary (when
// the query asks for it) is a coarse octagon around its seat, sized by level (district, city,
// province). searchDistrictAsyn delivers on the main looper.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Locale;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public DistrictResult searchDistrict() throws AMapException {
        if (query == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        ArrayList<DistrictItem> found = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.search(query.getKeywords(), null)) {
            found.add(new DistrictItem(p.adcode, query.isShowBoundary() ? new String[]{ring(p)} : null));
        }
        return new DistrictResult(query, found, new AMapException());
    }

    /** An octagon around the place's seat, "lng,lat;..." closed on its first point. */
    private static String ring(PlaceTable.Place p) {
        double r = PlaceTable.LEVEL_DISTRICT.equals(p.level()) ? 0.12 : PlaceTable.LEVEL_CITY.equals(p.level()) ? 0.45 : 2.0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= 8; i++) {
            double a = Math.PI / 8 + Math.PI / 4 * (i % 8);
            if (i > 0) sb.append(';');
            sb.append(String.format(Locale.ROOT, "%.4f,%.4f", p.longitude + r * Math.cos(a), p.latitude + r * Math.sin(a)));
        }
        return sb.toString();
    }

    public void searchDistrictAsyn() {
        OnDistrictSearchListener l = listener;
        DistrictResult result;
        try {
            result = searchDistrict();
        } catch (AMapException e) {
            result = new DistrictResult(query, new ArrayList<>(), e);
        }
        DistrictResult r = result;
        if (l != null) main.post(() -> l.onDistrictSearched(r));
    }
}
