// Stand-in for AMap's DistrictSearch (it asks AMap's servers, which this program can't reach): a
// small working replacement answering from the table of places of Fujian in PlaceTable: the areas
// whose name matches the keywords. The table holds no boundary lines. searchDistrictAsyn delivers
// on the main looper.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;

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
            found.add(new DistrictItem(p.adcode));
        }
        return new DistrictResult(query, found, new AMapException());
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
