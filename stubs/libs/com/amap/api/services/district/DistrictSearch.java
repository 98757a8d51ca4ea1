// Stand-in for AMap's DistrictSearch (it asks AMap's servers, which this program can't reach): a
// small working replacement answering from the table of places of Fujian in PlaceTable: the areas
// whose name matches the keywords (of the query's level, if set), with their sub-areas when asked.
// The table holds no boundary lines. searchDistrictAsyn delivers on the main looper.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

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

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public DistrictResult searchDistrict() throws AMapException {
        if (query == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        ArrayList<DistrictItem> found = new ArrayList<>();
        List<PlaceTable.Place> places = PlaceTable.search(query.getKeywords(), null);
        for (PlaceTable.Place p : places) {
            if (query.getKeywordsLevel() != null && !query.getKeywordsLevel().equals(p.level())) continue;
            DistrictItem item = item(p);
            if (query.isShowChild()) {
                ArrayList<DistrictItem> children = new ArrayList<>();
                for (PlaceTable.Place c : p.children()) children.add(item(c));
                item.setSubDistrict(children);
            }
            found.add(item);
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.min(found.size(), Math.max(0, query.getPageNum() - 1) * size);
        ArrayList<DistrictItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        return new DistrictResult(query, page, new AMapException(), (found.size() + size - 1) / size);
    }

    public void searchDistrictAsyn() {
        OnDistrictSearchListener l = listener;
        DistrictResult result;
        try {
            result = searchDistrict();
        } catch (AMapException e) {
            result = new DistrictResult(query, new ArrayList<>(), e, 0);
        }
        DistrictResult r = result;
        if (l != null) main.post(() -> l.onDistrictSearched(r));
    }

    private static DistrictItem item(PlaceTable.Place p) {
        return new DistrictItem(p.cityCode(), p.adcode, p.name, new LatLonPoint(p.latitude, p.longitude), p.level());
    }
}
